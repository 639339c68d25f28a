/*
 * Sets the fragment's viewModelFactory field from a Provider. injectMembers takes a value from the
 * provider on each call, while the static injectViewModelFactory lets a caller assign a factory it
 * already holds.
 */
package com.brimetor.feature_tuner.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TunerFragment_MembersInjector implements MembersInjector<TunerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TunerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TunerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TunerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TunerFragment instance) {
    // Each injection asks the provider again, so whether fragments share one factory depends on
    // how that provider was bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TunerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
