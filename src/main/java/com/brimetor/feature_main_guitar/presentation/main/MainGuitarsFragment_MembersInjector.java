/*
 * Injects the viewModelFactory field of a MainGuitarsFragment. A Provider is stored once through
 * the constructor or create, and every injectMembers call takes one factory from it and hands it
 * to injectViewModelFactory, which writes the field on the given instance.
 */
package com.brimetor.feature_main_guitar.presentation.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainGuitarsFragment_MembersInjector implements MembersInjector<MainGuitarsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainGuitarsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainGuitarsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainGuitarsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainGuitarsFragment instance) {
    // The Provider is consulted again on each injection, so repeated calls may assign the same
    // factory or different ones, depending on that Provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MainGuitarsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
