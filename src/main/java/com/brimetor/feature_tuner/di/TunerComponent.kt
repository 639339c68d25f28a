/*
 * Dagger component that assembles the tuner repository graph from DataModule and BindsModule and
 * exposes it through provideTunerRepository. A Context must be passed to the builder before
 * build().
 */
package com.brimetor.feature_tuner.di

import android.content.Context

import com.brimetor.feature_tuner.domain.TunerRepository

import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        DataModule::class,
        BindsModule::class,
    ],
)
interface TunerComponent {
    fun provideTunerRepository(): TunerRepository

    @Component.Builder
    interface Builder {
        fun build(): TunerComponent

        @BindsInstance
        fun context(context: Context): Builder
    }
}
