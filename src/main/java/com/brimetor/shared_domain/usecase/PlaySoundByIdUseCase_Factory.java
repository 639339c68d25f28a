/*
 * Dagger factory for PlaySoundByIdUseCase, holding a Repository provider. create builds it once,
 * and get serves each injection.
 */
package com.brimetor.shared_domain.usecase;

import com.brimetor.shared_domain.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaySoundByIdUseCase_Factory implements Factory<PlaySoundByIdUseCase> {
  private final Provider<Repository> repositoryProvider;

  public PlaySoundByIdUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlaySoundByIdUseCase get() {
    // Each get() asks the provider for a repository again and builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static PlaySoundByIdUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new PlaySoundByIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller holding a repository build the use case directly, without a factory object.
   */
  public static PlaySoundByIdUseCase newInstance(Repository repository) {
    return new PlaySoundByIdUseCase(repository);
  }
}
