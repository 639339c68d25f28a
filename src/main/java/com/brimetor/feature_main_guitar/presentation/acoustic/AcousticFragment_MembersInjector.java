/*
 * Sets the viewModelFactory field of an AcousticFragment to a ViewModelProvider.Factory drawn from
 * a Provider. injectMembers obtains one factory per call and delegates to the static
 * injectViewModelFactory, which assigns the field directly. That assignment requires the field to
 * be accessible from this package, and it overwrites any value already present.
 */
package com.brimetor.feature_main_guitar.presentation.acoustic;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcousticFragment_MembersInjector implements MembersInjector<AcousticFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AcousticFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AcousticFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AcousticFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AcousticFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AcousticFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
