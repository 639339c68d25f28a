/*
 * Dagger module handing out a fresh, argument-free EcosystemRepository on every request, since the
 * provider is unscoped.
 */
package com.brimetor.ecosystem.di

import com.brimetor.ecosystem.data.EcosystemRepository
import dagger.Module
import dagger.Provides

@Module
class DataModule {

    @Provides
    fun provideEcosystemRepository(): EcosystemRepository {
        return EcosystemRepository()
    }
}
