/*
 * Creates GetChordsListForSelectedGuitarUseCase objects around a MainGuitarRepository. get() takes
 * a repository from the stored Provider each time and passes it to newInstance, so every call
 * returns a new use case. newInstance can also be called on its own when a repository is already
 * at hand.
 */
package com.brimetor.feature_main_guitar.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChordsListForSelectedGuitarUseCase_Factory implements Factory<GetChordsListForSelectedGuitarUseCase> {
  private final Provider<MainGuitarRepository> repositoryProvider;

  public GetChordsListForSelectedGuitarUseCase_Factory(
      Provider<MainGuitarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChordsListForSelectedGuitarUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetChordsListForSelectedGuitarUseCase_Factory create(
      Provider<MainGuitarRepository> repositoryProvider) {
    return new GetChordsListForSelectedGuitarUseCase_Factory(repositoryProvider);
  }

  public static GetChordsListForSelectedGuitarUseCase newInstance(MainGuitarRepository repository) {
    return new GetChordsListForSelectedGuitarUseCase(repository);
  }
}
