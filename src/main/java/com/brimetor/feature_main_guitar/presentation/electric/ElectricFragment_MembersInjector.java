/*
 * Fills an ElectricFragment's viewModelFactory field. The constructor or create stores a Provider,
 * and injectMembers takes one factory from it and passes it to the static injectViewModelFactory,
 * which can also be called with a factory already in hand.
 */
package com.brimetor.feature_main_guitar.presentation.electric;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectricFragment_MembersInjector implements MembersInjector<ElectricFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ElectricFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ElectricFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ElectricFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ElectricFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ElectricFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly rather than through a setter, so viewModelFactory must not be
    // private. Making it private would stop this line from compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
