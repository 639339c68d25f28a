/*
 * Dagger factory for SetSelectedGuitarPositionUseCase that holds only a Repository provider. The
 * component builds the factory once with create and then calls get for each injection.
 */
package com.brimetor.shared_domain.usecase;

import com.brimetor.shared_domain.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSelectedGuitarPositionUseCase_Factory implements Factory<SetSelectedGuitarPositionUseCase> {
  private final Provider<Repository> repositoryProvider;

  public SetSelectedGuitarPositionUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetSelectedGuitarPositionUseCase get() {
    // Each get() asks the provider for a repository again and builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static SetSelectedGuitarPositionUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new SetSelectedGuitarPositionUseCase_Factory(repositoryProvider);
  }

  /**
   * Public and static, so a caller that already holds a repository can build the use case without
   * a factory object.
   */
  public static SetSelectedGuitarPositionUseCase newInstance(Repository repository) {
    return new SetSelectedGuitarPositionUseCase(repository);
  }
}
