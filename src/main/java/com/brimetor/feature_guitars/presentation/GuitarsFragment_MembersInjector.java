/*
 * Fills the viewModelFactory field of a GuitarsFragment with a ViewModelProvider.Factory taken
 * from a Provider. injectMembers fetches one factory from the provider on each call and hands it
 * to the static injectViewModelFactory, which writes the field directly. Because of that direct
 * write, the fragment's field must be reachable from this package, and any earlier value is
 * overwritten.
 */
package com.brimetor.feature_guitars.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuitarsFragment_MembersInjector implements MembersInjector<GuitarsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GuitarsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GuitarsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GuitarsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GuitarsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GuitarsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
