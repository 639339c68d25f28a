/*
 * Dagger module that binds TunerRepository to TunerRepositoryImpl, so any request for the
 * interface receives the implementation.
 */
package com.brimetor.feature_tuner.di

import com.brimetor.feature_tuner.data.TunerRepositoryImpl
import com.brimetor.feature_tuner.domain.TunerRepository

import dagger.Binds
import dagger.Module

@Module
abstract class BindsModule {
    @Binds
    abstract fun bindRepository(tunerRepositoryImpl: TunerRepositoryImpl): TunerRepository
}
