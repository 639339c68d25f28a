/*
 * Supplies a fragment's viewModelFactory field from a stored Provider. The constructor or create
 * keeps the Provider, and each injectMembers call asks it for one factory and passes it to the
 * static injectViewModelFactory, which assigns the field directly.
 */
package com.brimetor.feature_main_guitar.presentation.banjo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BanjoFragment_MembersInjector implements MembersInjector<BanjoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BanjoFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BanjoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BanjoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BanjoFragment instance) {
    // This fetches a fresh get() on every call, so whether separate fragments share one factory
    // depends on how the Provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BanjoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
