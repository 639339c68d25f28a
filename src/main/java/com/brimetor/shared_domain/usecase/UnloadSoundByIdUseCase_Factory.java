/*
 * Dagger factory for UnloadSoundByIdUseCase, built once through create around a Repository
 * provider and asked with get for each injection.
 */
package com.brimetor.shared_domain.usecase;

import com.brimetor.shared_domain.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnloadSoundByIdUseCase_Factory implements Factory<UnloadSoundByIdUseCase> {
  private final Provider<Repository> repositoryProvider;

  public UnloadSoundByIdUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnloadSoundByIdUseCase get() {
    // Each get() asks the provider for a repository again and builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static UnloadSoundByIdUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new UnloadSoundByIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand, skipping the factory object.
   */
  public static UnloadSoundByIdUseCase newInstance(Repository repository) {
    return new UnloadSoundByIdUseCase(repository);
  }
}
