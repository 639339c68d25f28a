/*
 * Hands a TwelveStringFragment its ViewModelProvider.Factory after the fragment is created, by
 * assigning the fragment's viewModelFactory field. injectMembers takes a value from the stored
 * provider and routes it through the static injectViewModelFactory, which callers can also invoke
 * with a factory they already have.
 */
package com.brimetor.feature_main_guitar.presentation.twelve_string;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwelveStringFragment_MembersInjector implements MembersInjector<TwelveStringFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TwelveStringFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TwelveStringFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TwelveStringFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TwelveStringFragment instance) {
    // The provider is resolved afresh on each injection, so sharing one factory across fragments
    // depends on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TwelveStringFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment, so the field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
