/*
 * Supplies a MetronomeFragment with its ViewModelProvider.Factory after the fragment already
 * exists, by writing the fragment's viewModelFactory field. injectMembers pulls a value from the
 * held provider and hands it to the static injectViewModelFactory, which a caller can also use
 * directly with a factory it already has.
 */
package com.brimetor.feature_main_guitar.presentation.metronome;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetronomeFragment_MembersInjector implements MembersInjector<MetronomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MetronomeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MetronomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MetronomeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MetronomeFragment instance) {
    // The provider is asked on every injection, so whether two fragments share one factory depends
    // on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MetronomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the fragment's field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
