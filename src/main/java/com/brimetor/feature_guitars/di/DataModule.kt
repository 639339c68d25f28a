/*
 * Dagger providers that build the guitar data chain: the AssetManager from the component builder
 * feeds GuitarsDataSource, which together with GuitarsMapper forms GuitarsRepositoryImpl; nothing
 * is scoped, so each request creates new objects.
 */
package com.brimetor.feature_guitars.di

import android.content.res.AssetManager
import com.brimetor.feature_guitars.data.GuitarsDataSource
import com.brimetor.feature_guitars.data.GuitarsMapper
import com.brimetor.feature_guitars.data.GuitarsRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class DataModule {
    @Provides
    fun provideGuitarsRepository(dataSource: GuitarsDataSource, mapper: GuitarsMapper) = GuitarsRepositoryImpl(dataSource, mapper)

    @Provides
    fun provideGuitarsMapper(): GuitarsMapper {
        return GuitarsMapper()
    }

    @Provides
    fun provideGuitarsDataSource(assetManager: AssetManager): GuitarsDataSource {
        return GuitarsDataSource(assetManager)
    }
}
