/*
 * Builds the data-layer graph. The Context bound by DataComponent leads to SharedPreferences and
 * then to SharedPref, and a SoundPoolHelper is provided alongside. Both are combined into a
 * RepositoryImpl, which is exposed as Repository.
 */
package com.brimetor.shared_data.di

import android.content.Context
import android.content.SharedPreferences
import com.brimetor.shared_data.RepositoryImpl
import com.brimetor.shared_data.player.SoundPoolHelper
import com.brimetor.shared_data.preferences.SharedPref
import com.brimetor.shared_domain.repository.Repository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DataModule {
    @Provides
    fun provideSharedPreferences(context: Context) : SharedPreferences =
        context.getSharedPreferences("", Context.MODE_PRIVATE)

    @Provides
    fun provideSharedPref(sharedPreferences: SharedPreferences) : SharedPref =
        SharedPref(sharedPreferences)

    /**
     * Singleton scope means every Repository from one DataComponent shares this SoundPoolHelper.
     * The other providers are unscoped and create a new object on each request.
     */
    @Provides
    @Singleton
    fun provideSoundPoolHelper() : SoundPoolHelper =
        SoundPoolHelper()

    @Provides
    fun provideRepository(sharedPref: SharedPref, soundPoolHelper: SoundPoolHelper) : Repository =
        RepositoryImpl(sharedPref, soundPoolHelper)
}
