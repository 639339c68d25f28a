/*
 * Dagger factory for LoadSoundUseCase, built once through create around a Repository provider and
 * asked with get at each injection.
 */
package com.brimetor.shared_domain.usecase;

import com.brimetor.shared_domain.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadSoundUseCase_Factory implements Factory<LoadSoundUseCase> {
  private final Provider<Repository> repositoryProvider;

  public LoadSoundUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadSoundUseCase get() {
    // Each get() asks the provider for a repository again and builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static LoadSoundUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new LoadSoundUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already in hand, with no factory object needed.
   */
  public static LoadSoundUseCase newInstance(Repository repository) {
    return new LoadSoundUseCase(repository);
  }
}
