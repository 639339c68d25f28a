/*
 * Builds GetGuitarsListUseCase objects from a GuitarsRepository held behind a Provider. get() asks
 * the provider for a repository on every call and passes it to newInstance, so each call returns a
 * new use case.
 */
package com.brimetor.feature_guitars.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGuitarsListUseCase_Factory implements Factory<GetGuitarsListUseCase> {
  private final Provider<GuitarsRepository> repositoryProvider;

  public GetGuitarsListUseCase_Factory(Provider<GuitarsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGuitarsListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGuitarsListUseCase_Factory create(
      Provider<GuitarsRepository> repositoryProvider) {
    return new GetGuitarsListUseCase_Factory(repositoryProvider);
  }

  public static GetGuitarsListUseCase newInstance(GuitarsRepository repository) {
    return new GetGuitarsListUseCase(repository);
  }
}
