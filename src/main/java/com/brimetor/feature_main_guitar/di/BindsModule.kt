/*
 * Tells Dagger to supply MainGuitarRepositoryImpl wherever MainGuitarRepository is requested. The
 * implementation itself comes from DataModule's provider.
 */
package com.brimetor.feature_main_guitar.di

import com.brimetor.feature_main_guitar.data.MainGuitarRepositoryImpl
import com.brimetor.feature_main_guitar.domain.MainGuitarRepository
import dagger.Binds
import dagger.Module

@Module
abstract class BindsModule {

    @Binds
    abstract fun provideMainGuitarRepository(mainGuitarRepositoryImpl: MainGuitarRepositoryImpl): MainGuitarRepository

}
