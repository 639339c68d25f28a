/*
 * Builds RequestNotedForTwelveStringUseCase instances over a TunerRepository. get() resolves the
 * stored repository provider and forwards the value to newInstance, which calls the constructor.
 * create wraps a provider into a reusable factory.
 */
package com.brimetor.feature_tuner.domain.usecase;

import com.brimetor.feature_tuner.domain.TunerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestNotedForTwelveStringUseCase_Factory implements Factory<RequestNotedForTwelveStringUseCase> {
  private final Provider<TunerRepository> repositoryProvider;

  public RequestNotedForTwelveStringUseCase_Factory(Provider<TunerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestNotedForTwelveStringUseCase get() {
    // The provider is consulted and a new use case is created on each call.
    return newInstance(repositoryProvider.get());
  }

  public static RequestNotedForTwelveStringUseCase_Factory create(
      Provider<TunerRepository> repositoryProvider) {
    return new RequestNotedForTwelveStringUseCase_Factory(repositoryProvider);
  }

  public static RequestNotedForTwelveStringUseCase newInstance(TunerRepository repository) {
    // Builds directly from a repository the caller supplies, bypassing the provider.
    return new RequestNotedForTwelveStringUseCase(repository);
  }
}
