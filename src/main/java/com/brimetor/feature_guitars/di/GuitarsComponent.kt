/*
 * Unscoped Dagger component exposing GuitarsRepository, assembled from DataModule and BindsModule;
 * an AssetManager must be passed to the builder before build().
 */
package com.brimetor.feature_guitars.di

import android.content.res.AssetManager
import com.brimetor.feature_guitars.domain.GuitarsRepository
import dagger.BindsInstance
import dagger.Component

@Component(modules = [DataModule::class, BindsModule::class])
interface GuitarsComponent {
    fun provideGuitarsRepository(): GuitarsRepository

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun assetManager(assetManager: AssetManager): Builder

        fun build(): GuitarsComponent
    }
}
