/*
 * Makes RequestNotedForElectricUseCase instances around a TunerRepository. get() obtains a
 * repository from the held provider and passes it to newInstance, which calls the constructor.
 * create builds the factory from a provider.
 */
package com.brimetor.feature_tuner.domain.usecase;

import com.brimetor.feature_tuner.domain.TunerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestNotedForElectricUseCase_Factory implements Factory<RequestNotedForElectricUseCase> {
  private final Provider<TunerRepository> repositoryProvider;

  public RequestNotedForElectricUseCase_Factory(Provider<TunerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestNotedForElectricUseCase get() {
    // Every call fetches the repository again and constructs a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static RequestNotedForElectricUseCase_Factory create(
      Provider<TunerRepository> repositoryProvider) {
    return new RequestNotedForElectricUseCase_Factory(repositoryProvider);
  }

  public static RequestNotedForElectricUseCase newInstance(TunerRepository repository) {
    // Builds from a repository already in hand, without a provider.
    return new RequestNotedForElectricUseCase(repository);
  }
}
