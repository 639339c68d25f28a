/*
 * Dagger component joining DataModule and BindsModule. The builder takes the AssetManager as a
 * bound instance, and it must be set before build() because ChordsDataSource needs it. The
 * component then hands out the repository interface.
 */
package com.brimetor.feature_main_guitar.di

import android.content.res.AssetManager
import com.brimetor.feature_main_guitar.domain.MainGuitarRepository
import dagger.BindsInstance
import dagger.Component

@Component
(
    modules = [
        DataModule::class,
        BindsModule::class
    ]
)
interface MainGuitarsComponent {

    fun provideMainGuitarRepository(): MainGuitarRepository

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun assetManager(assetManager: AssetManager): Builder

        fun build(): MainGuitarsComponent
    }

}
