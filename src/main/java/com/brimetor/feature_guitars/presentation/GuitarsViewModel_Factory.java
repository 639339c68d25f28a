/*
 * Creates GuitarsViewModel instances from four dependencies: the GetSelectedGuitarPositionUseCase
 * and SetSelectedGuitarPositionUseCase objects, a GetGuitarsListUseCase and an
 * EcosystemRepository. Each dependency is held as a Provider. get() pulls one value from every
 * provider and forwards them to newInstance, which calls the GuitarsViewModel constructor in that
 * fixed order. The public constructor and create() only store the providers, so no dependency is
 * resolved until get() runs.
 */
package com.brimetor.feature_guitars.presentation;

import com.brimetor.ecosystem.data.EcosystemRepository;
import com.brimetor.feature_guitars.domain.GetGuitarsListUseCase;
import com.brimetor.shared_domain.usecase.GetSelectedGuitarPositionUseCase;
import com.brimetor.shared_domain.usecase.SetSelectedGuitarPositionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuitarsViewModel_Factory implements Factory<GuitarsViewModel> {
  private final Provider<GetSelectedGuitarPositionUseCase> getSelectedGuitarPositionUseCaseProvider;

  private final Provider<SetSelectedGuitarPositionUseCase> setSelectedGuitarPositionUseCaseProvider;

  private final Provider<GetGuitarsListUseCase> getGuitarsListUseCaseProvider;

  private final Provider<EcosystemRepository> ecosystemRepositoryProvider;

  public GuitarsViewModel_Factory(
      Provider<GetSelectedGuitarPositionUseCase> getSelectedGuitarPositionUseCaseProvider,
      Provider<SetSelectedGuitarPositionUseCase> setSelectedGuitarPositionUseCaseProvider,
      Provider<GetGuitarsListUseCase> getGuitarsListUseCaseProvider,
      Provider<EcosystemRepository> ecosystemRepositoryProvider) {
    this.getSelectedGuitarPositionUseCaseProvider = getSelectedGuitarPositionUseCaseProvider;
    this.setSelectedGuitarPositionUseCaseProvider = setSelectedGuitarPositionUseCaseProvider;
    this.getGuitarsListUseCaseProvider = getGuitarsListUseCaseProvider;
    this.ecosystemRepositoryProvider = ecosystemRepositoryProvider;
  }

  @Override
  public GuitarsViewModel get() {
    // Providers are queried in field order, and every call of get() queries them again. Whether
    // two view models share a dependency instance therefore depends on whether the matching
    // provider returns the same object each time.
    return newInstance(getSelectedGuitarPositionUseCaseProvider.get(), setSelectedGuitarPositionUseCaseProvider.get(), getGuitarsListUseCaseProvider.get(), ecosystemRepositoryProvider.get());
  }

  public static GuitarsViewModel_Factory create(
      Provider<GetSelectedGuitarPositionUseCase> getSelectedGuitarPositionUseCaseProvider,
      Provider<SetSelectedGuitarPositionUseCase> setSelectedGuitarPositionUseCaseProvider,
      Provider<GetGuitarsListUseCase> getGuitarsListUseCaseProvider,
      Provider<EcosystemRepository> ecosystemRepositoryProvider) {
    return new GuitarsViewModel_Factory(getSelectedGuitarPositionUseCaseProvider, setSelectedGuitarPositionUseCaseProvider, getGuitarsListUseCaseProvider, ecosystemRepositoryProvider);
  }

  public static GuitarsViewModel newInstance(
      GetSelectedGuitarPositionUseCase getSelectedGuitarPositionUseCase,
      SetSelectedGuitarPositionUseCase setSelectedGuitarPositionUseCase,
      GetGuitarsListUseCase getGuitarsListUseCase, EcosystemRepository ecosystemRepository) {
    // Callers that already hold all four dependencies can call this directly and skip the
    // providers entirely. The argument order must match the GuitarsViewModel constructor.
    return new GuitarsViewModel(getSelectedGuitarPositionUseCase, setSelectedGuitarPositionUseCase, getGuitarsListUseCase, ecosystemRepository);
  }
}
