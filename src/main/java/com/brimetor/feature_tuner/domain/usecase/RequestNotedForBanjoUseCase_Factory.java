/*
 * Creates RequestNotedForBanjoUseCase objects backed by a TunerRepository. get() takes a
 * repository from the stored provider and hands it to newInstance, which calls the constructor.
 * create wraps a provider into this factory.
 */
package com.brimetor.feature_tuner.domain.usecase;

import com.brimetor.feature_tuner.domain.TunerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestNotedForBanjoUseCase_Factory implements Factory<RequestNotedForBanjoUseCase> {
  private final Provider<TunerRepository> repositoryProvider;

  public RequestNotedForBanjoUseCase_Factory(Provider<TunerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestNotedForBanjoUseCase get() {
    // A repository is requested and a new use case is built on every call.
    return newInstance(repositoryProvider.get());
  }

  public static RequestNotedForBanjoUseCase_Factory create(
      Provider<TunerRepository> repositoryProvider) {
    return new RequestNotedForBanjoUseCase_Factory(repositoryProvider);
  }

  public static RequestNotedForBanjoUseCase newInstance(TunerRepository repository) {
    // Takes an existing repository and skips the provider entirely.
    return new RequestNotedForBanjoUseCase(repository);
  }
}
