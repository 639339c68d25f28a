/*
 * Dagger factory for GetSelectedGuitarPositionUseCase that holds only a Repository provider. The
 * component builds the factory once with create and then calls get for each injection.
 */
package com.brimetor.shared_domain.usecase;

import com.brimetor.shared_domain.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedGuitarPositionUseCase_Factory implements Factory<GetSelectedGuitarPositionUseCase> {
  private final Provider<Repository> repositoryProvider;

  public GetSelectedGuitarPositionUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSelectedGuitarPositionUseCase get() {
    // Each get() asks the provider for a repository again and builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetSelectedGuitarPositionUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new GetSelectedGuitarPositionUseCase_Factory(repositoryProvider);
  }

  /**
   * Public and static, so a caller that already holds a repository can build the use case without
   * a factory object.
   */
  public static GetSelectedGuitarPositionUseCase newInstance(Repository repository) {
    return new GetSelectedGuitarPositionUseCase(repository);
  }
}
