/*
 * Dagger module that builds the tuner's sounds source over the app's assets, with a repository on
 * top of it. Neither provider is scoped, so each request gets new instances.
 */
package com.brimetor.feature_tuner.di

import android.content.Context
import com.brimetor.feature_tuner.data.SoundsDataSource
import com.brimetor.feature_tuner.data.TunerRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class DataModule {

    @Provides
    fun provideSoundsDataSource(context: Context): SoundsDataSource {
        return SoundsDataSource(context.assets)
    }

    /**
     * BindsModule exposes the result as TunerRepository.
     */
    @Provides
    fun provideTunerRepository(dataSource: SoundsDataSource): TunerRepositoryImpl {
        return TunerRepositoryImpl(dataSource)
    }
}
