/*
 * Builds a MainGuitarsViewModel from three dependencies, each kept as a Provider until a view
 * model is needed. get() takes one value from each Provider and passes them to newInstance, which
 * calls the constructor with the arguments in a fixed order. create builds the factory statically.
 * Code holding the three objects directly can call newInstance instead.
 */
package com.brimetor.feature_main_guitar.presentation.main;

import com.brimetor.ecosystem.data.EcosystemRepository;
import com.brimetor.feature_main_guitar.domain.GetChordsListForSelectedGuitarUseCase;
import com.brimetor.shared_domain.usecase.GetSelectedGuitarPositionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainGuitarsViewModel_Factory implements Factory<MainGuitarsViewModel> {
  private final Provider<GetSelectedGuitarPositionUseCase> getSelectedGuitarPositionUseCaseProvider;

  private final Provider<GetChordsListForSelectedGuitarUseCase> getChordsListForSelectedGuitarUseCaseProvider;

  private final Provider<EcosystemRepository> ecosystemRepositoryProvider;

  /**
   * The constructor only keeps references to the Providers, so nothing is resolved here.
   */
  public MainGuitarsViewModel_Factory(
      Provider<GetSelectedGuitarPositionUseCase> getSelectedGuitarPositionUseCaseProvider,
      Provider<GetChordsListForSelectedGuitarUseCase> getChordsListForSelectedGuitarUseCaseProvider,
      Provider<EcosystemRepository> ecosystemRepositoryProvider) {
    this.getSelectedGuitarPositionUseCaseProvider = getSelectedGuitarPositionUseCaseProvider;
    this.getChordsListForSelectedGuitarUseCaseProvider = getChordsListForSelectedGuitarUseCaseProvider;
    this.ecosystemRepositoryProvider = ecosystemRepositoryProvider;
  }

  @Override
  public MainGuitarsViewModel get() {
    // Each call asks every Provider anew and returns a separate MainGuitarsViewModel. Arguments
    // are fetched left to right, so a failure in one Provider stops the later ones from being
    // queried.
    return newInstance(getSelectedGuitarPositionUseCaseProvider.get(), getChordsListForSelectedGuitarUseCaseProvider.get(), ecosystemRepositoryProvider.get());
  }

  public static MainGuitarsViewModel_Factory create(
      Provider<GetSelectedGuitarPositionUseCase> getSelectedGuitarPositionUseCaseProvider,
      Provider<GetChordsListForSelectedGuitarUseCase> getChordsListForSelectedGuitarUseCaseProvider,
      Provider<EcosystemRepository> ecosystemRepositoryProvider) {
    return new MainGuitarsViewModel_Factory(getSelectedGuitarPositionUseCaseProvider, getChordsListForSelectedGuitarUseCaseProvider, ecosystemRepositoryProvider);
  }

  public static MainGuitarsViewModel newInstance(
      GetSelectedGuitarPositionUseCase getSelectedGuitarPositionUseCase,
      GetChordsListForSelectedGuitarUseCase getChordsListForSelectedGuitarUseCase,
      EcosystemRepository ecosystemRepository) {
    // The argument order must match MainGuitarsViewModel's constructor, since this factory builds
    // the view model only through this call.
    return new MainGuitarsViewModel(getSelectedGuitarPositionUseCase, getChordsListForSelectedGuitarUseCase, ecosystemRepository);
  }
}
