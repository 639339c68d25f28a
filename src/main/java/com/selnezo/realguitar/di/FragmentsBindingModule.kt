/*
 * Registers an injector subcomponent for each of the eight fragment types so dagger-android can
 * inject them from the AppComponent graph.
 */
package com.selnezo.realguitar.di

import com.brimetor.feature_guitars.presentation.GuitarsFragment
import com.brimetor.feature_main_guitar.presentation.acoustic.AcousticFragment
import com.brimetor.feature_main_guitar.presentation.banjo.BanjoFragment
import com.brimetor.feature_main_guitar.presentation.electric.ElectricFragment
import com.brimetor.feature_main_guitar.presentation.main.MainGuitarsFragment
import com.brimetor.feature_main_guitar.presentation.metronome.MetronomeFragment
import com.brimetor.feature_main_guitar.presentation.twelve_string.TwelveStringFragment
import com.brimetor.feature_tuner.presentation.TunerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentsBindingModule {
    /**
     * No modules are listed, so each subcomponent sees only the parent's bindings, such as
     * ViewModelProvider.Factory and the ViewModels.
     */
    @ContributesAndroidInjector
    abstract fun guitarsFragment(): GuitarsFragment

    @ContributesAndroidInjector
    abstract fun mainGuitarsFragment(): MainGuitarsFragment

    @ContributesAndroidInjector
    abstract fun twelveStringFragment(): TwelveStringFragment

    @ContributesAndroidInjector
    abstract fun banjoFragment(): BanjoFragment

    @ContributesAndroidInjector
    abstract fun acousticFragment(): AcousticFragment

    @ContributesAndroidInjector
    abstract fun electricFragment(): ElectricFragment

    @ContributesAndroidInjector
    abstract fun metronomeFragment(): MetronomeFragment

    @ContributesAndroidInjector
    abstract fun tunerFragment(): TunerFragment

}
