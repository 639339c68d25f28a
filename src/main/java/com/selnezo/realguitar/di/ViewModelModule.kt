/*
 * Binds the shared ViewModelProvider.Factory and contributes the eight feature ViewModels to a
 * multibound map keyed by their class. Dagger gathers the entries into Map<Class<out ViewModel>,
 * ViewModel> and the matching Provider map. Both maps can then be injected anywhere in the
 * AppComponent graph.
 */
package com.selnezo.realguitar.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brimetor.base.ViewModelFactory
import com.brimetor.feature_guitars.presentation.GuitarsViewModel
import com.brimetor.feature_main_guitar.presentation.acoustic.AcousticViewModel
import com.brimetor.feature_main_guitar.presentation.banjo.BanjoViewModel
import com.brimetor.feature_main_guitar.presentation.electric.ElectricViewModel
import com.brimetor.feature_main_guitar.presentation.main.MainGuitarsViewModel
import com.brimetor.feature_main_guitar.presentation.metronome.MetronomeViewModel
import com.brimetor.feature_main_guitar.presentation.twelve_string.TwelveStringViewModel
import com.brimetor.feature_tuner.presentation.TunerViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    /**
     * This aliases ViewModelFactory as the Factory interface, so anything that asks for
     * ViewModelProvider.Factory receives that class; Dagger must be able to construct
     * ViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
    /**
     * Each entry needs an injectable ViewModel. Reusing a ViewModelKey class twice is a
     * compile-time duplicate-key error, and a ViewModel left out of this module gets no map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GuitarsViewModel::class)
    abstract fun bindGuitarsViewModel(guitarsViewModel: GuitarsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainGuitarsViewModel::class)
    abstract fun bindMainGuitarsViewModel(mainGuitarsViewModel: MainGuitarsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TwelveStringViewModel::class)
    abstract fun bindTwelveStringViewModel(twelveStringViewModel: TwelveStringViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BanjoViewModel::class)
    abstract fun bindBanjoViewModel(banjoViewModel: BanjoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AcousticViewModel::class)
    abstract fun bindAcousticViewModel(acousticViewModel: AcousticViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ElectricViewModel::class)
    abstract fun bindElectricViewModel(electricViewModel: ElectricViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MetronomeViewModel::class)
    abstract fun bindMetronomeViewModel(metronomeViewModel: MetronomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TunerViewModel::class)
    abstract fun bindTunerViewModel(tunerViewModel: TunerViewModel): ViewModel
}
