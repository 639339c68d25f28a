/*
 * Builds RequestNotedForAcousticUseCase instances over a TunerRepository. get() resolves the
 * repository provider and passes the result to newInstance, which calls the constructor. create
 * wraps a provider for later use.
 */
package com.brimetor.feature_tuner.domain.usecase;

import com.brimetor.feature_tuner.domain.TunerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestNotedForAcousticUseCase_Factory implements Factory<RequestNotedForAcousticUseCase> {
  private final Provider<TunerRepository> repositoryProvider;

  public RequestNotedForAcousticUseCase_Factory(Provider<TunerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestNotedForAcousticUseCase get() {
    // The repository is resolved on each call, and each call yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static RequestNotedForAcousticUseCase_Factory create(
      Provider<TunerRepository> repositoryProvider) {
    return new RequestNotedForAcousticUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already has, with no provider involved.
   */
  public static RequestNotedForAcousticUseCase newInstance(TunerRepository repository) {
    return new RequestNotedForAcousticUseCase(repository);
  }
}
