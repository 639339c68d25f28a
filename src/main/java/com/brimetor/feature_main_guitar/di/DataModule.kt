/*
 * Builds the data layer for Dagger. The AssetManager bound in the component feeds
 * ChordsDataSource, which, with a new ChordMapper, makes MainGuitarRepositoryImpl. No provider is
 * scoped, so each request builds fresh instances.
 */
package com.brimetor.feature_main_guitar.di

import android.content.res.AssetManager
import com.brimetor.feature_main_guitar.data.ChordMapper
import com.brimetor.feature_main_guitar.data.ChordsDataSource
import com.brimetor.feature_main_guitar.data.MainGuitarRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class DataModule {

    /**
     * Returns the concrete type, which BindsModule then exposes as the interface.
     */
    @Provides
    fun provideMainGuitarRepository(dataSource: ChordsDataSource, mapper: ChordMapper): MainGuitarRepositoryImpl {
        return MainGuitarRepositoryImpl(dataSource, mapper)
    }

    @Provides
    fun provideChordDataSource(assetManager: AssetManager): ChordsDataSource {
        return ChordsDataSource(assetManager)
    }

    @Provides
    fun provideChordMapper(): ChordMapper {
        return ChordMapper()
    }

}
