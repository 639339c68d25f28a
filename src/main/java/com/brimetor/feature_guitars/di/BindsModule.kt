/*
 * Dagger module binding GuitarsRepository to GuitarsRepositoryImpl, so requests for the interface
 * receive the instance that DataModule provides.
 */
package com.brimetor.feature_guitars.di

import com.brimetor.feature_guitars.data.GuitarsRepositoryImpl
import com.brimetor.feature_guitars.domain.GuitarsRepository
import dagger.Binds
import dagger.Module

@Module
abstract class BindsModule {
    @Binds
    abstract fun bindGuitarsRepository(guitarsRepositoryImpl: GuitarsRepositoryImpl): GuitarsRepository
}
