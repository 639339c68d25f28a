/*
 * Dagger component that exposes the Repository assembled by DataModule. Its builder must be given
 * a Context before build, because DataModule's SharedPreferences provider depends on it.
 */
package com.brimetor.shared_data.di

import android.content.Context
import com.brimetor.shared_domain.repository.Repository
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component(modules = [DataModule::class])
@Singleton
interface DataComponent {
    fun provideRepository() : Repository

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder
        fun build(): DataComponent
    }
}
