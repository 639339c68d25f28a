/*
 * Builds the app-level Dagger graph from a bound Context, five dependency components and the
 * ViewModel and fragment-injector modules, then injects the App. Only bindings that the dependency
 * components expose as provision methods are visible here. Every builder setter must be called
 * before build(), and inject() needs the built component.
 */
package com.selnezo.realguitar.di

import android.content.Context

import com.brimetor.ecosystem.di.EcosystemComponent
import com.brimetor.feature_guitars.di.GuitarsComponent
import com.brimetor.feature_main_guitar.di.MainGuitarsComponent
import com.brimetor.feature_tuner.di.TunerComponent
import com.brimetor.shared_data.di.DataComponent
import com.selnezo.realguitar.App

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

@AppScope
@Component(
    modules = [AndroidInjectionModule::class, ViewModelModule::class, FragmentsBindingModule::class],
    dependencies = [
        (DataComponent::class),
        (GuitarsComponent::class),
        (MainGuitarsComponent::class),
        (EcosystemComponent::class),
        (TunerComponent::class),
    ]
)
interface AppComponent {
    /**
     * The generated build() throws IllegalStateException if any setter was skipped, since none of
     * these dependencies is optional.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder
        fun dataComponent(dataComponent: DataComponent): Builder
        fun guitarsComponent(guitarsComponent: GuitarsComponent): Builder
        fun mainGuitarsComponent(mainGuitarsComponent: MainGuitarsComponent): Builder
        fun ecosystemComponent(ecosystemComponent: EcosystemComponent): Builder
        fun tunerComponent(tunerComponent: TunerComponent): Builder
        fun build(): AppComponent
    }

    fun inject(app: App)
}
