/*
 * Singleton-scoped Dagger component exposing the EcosystemRepository from DataModule; its builder
 * must receive a Context before build(), which binds that Context for injection.
 */
package com.brimetor.ecosystem.di

import android.content.Context
import com.brimetor.ecosystem.data.EcosystemRepository
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component(modules = [DataModule::class])
@Singleton
interface EcosystemComponent {

    fun provideEcosystemRepository(): EcosystemRepository

    @Component.Builder
    interface Builder {

        /**
         * Required: the generated builder fails at build() if this was never set.
         */
        @BindsInstance
        fun context(context: Context): Builder

        fun build(): EcosystemComponent
    }
}
