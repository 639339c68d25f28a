/*
 * Builds the dependency graph when the process starts: it creates separate Dagger components for
 * data, guitars, main guitar, ecosystem and tuner, hands them to the app component, and injects
 * itself. The ecosystem component is kept in a field so activities can reach it, and the injected
 * dispatching injector is returned to dagger-android for injecting framework classes. MultiDex is
 * installed while the base context is attached, before onCreate runs.
 */
package com.selnezo.realguitar

import android.content.Context

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.brimetor.ecosystem.di.DaggerEcosystemComponent
import com.brimetor.ecosystem.di.EcosystemComponent
import com.brimetor.feature_guitars.di.DaggerGuitarsComponent
import com.brimetor.feature_guitars.di.GuitarsComponent
import com.brimetor.feature_main_guitar.di.DaggerMainGuitarsComponent
import com.brimetor.feature_main_guitar.di.MainGuitarsComponent
import com.brimetor.feature_tuner.di.DaggerTunerComponent
import com.brimetor.feature_tuner.di.TunerComponent
import com.brimetor.shared_data.di.DaggerDataComponent
import com.brimetor.shared_data.di.DataComponent
import com.selnezo.realguitar.di.DaggerAppComponent

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

open class App : MultiDexApplication(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    /**
     * Only this class can set it; SingleActivity reads it to reach the ecosystem repository, and
     * reading it before onCreate throws because it is lateinit.
     */
    lateinit var ecosystemComponent: EcosystemComponent
        private set

    override fun onCreate() {
        super.onCreate()

        // Built before the app component, so the same instance is both kept here and passed into
        // the graph.
        ecosystemComponent = provideEcosystemComponent()

        // inject fills dispatchingAndroidInjector; androidInjector must not run before this, or
        // the lateinit field throws.
        DaggerAppComponent.builder()
            .context(applicationContext)
            .dataComponent(provideDataComponent())
            .guitarsComponent(provideGuitarsComponent())
            .mainGuitarsComponent(provideMainGuitarsComponent())
            .ecosystemComponent(ecosystemComponent)
            .tunerComponent(provideTunerComponent())
            .build()
            .inject(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext, so secondary dex files are available before onCreate
        // builds the components.
        MultiDex.install(this)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    private fun provideDataComponent(): DataComponent {
        return DaggerDataComponent.builder()
            .context(applicationContext)
            .build()
    }

    private fun provideGuitarsComponent(): GuitarsComponent {
        return DaggerGuitarsComponent.builder()
            .assetManager(applicationContext.assets)
            .build()
    }

    private fun provideMainGuitarsComponent(): MainGuitarsComponent {
        return DaggerMainGuitarsComponent.builder()
            .assetManager(applicationContext.assets)
            .build()
    }

    private fun provideEcosystemComponent(): EcosystemComponent {
        return DaggerEcosystemComponent.builder()
            .context(applicationContext)
            .build()
    }

    private fun provideTunerComponent(): TunerComponent {
        return DaggerTunerComponent.builder()
            .context(applicationContext)
            .build()
    }
}
