/*
 * Builds an ElectricViewModel from five dependencies, each held as a Provider and resolved only
 * when a view model is requested. get() draws one value from every Provider and forwards them to
 * newInstance, which invokes the view model's constructor in a fixed argument order. create is a
 * static way to build this factory. newInstance is public and static, so code that already has the
 * five objects can build the view model without any Providers.
 */
package com.brimetor.feature_main_guitar.presentation.electric;

import com.brimetor.ecosystem.data.EcosystemRepository;
import com.brimetor.feature_main_guitar.domain.GetChordsListForSelectedGuitarUseCase;
import com.brimetor.shared_domain.usecase.LoadSoundUseCase;
import com.brimetor.shared_domain.usecase.PlaySoundByIdUseCase;
import com.brimetor.shared_domain.usecase.UnloadSoundByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectricViewModel_Factory implements Factory<ElectricViewModel> {
  private final Provider<UnloadSoundByIdUseCase> unloadSoundByIdUseCaseProvider;

  private final Provider<LoadSoundUseCase> loadSoundUseCaseProvider;

  private final Provider<PlaySoundByIdUseCase> playSoundByIdUseCaseProvider;

  private final Provider<GetChordsListForSelectedGuitarUseCase> getChordsListForSelectedGuitarUseCaseProvider;

  private final Provider<EcosystemRepository> ecosystemRepositoryProvider;

  /**
   * The constructor does nothing but store the Providers, so constructing the factory has no
   * effect on the dependencies until get() runs.
   */
  public ElectricViewModel_Factory(Provider<UnloadSoundByIdUseCase> unloadSoundByIdUseCaseProvider,
      Provider<LoadSoundUseCase> loadSoundUseCaseProvider,
      Provider<PlaySoundByIdUseCase> playSoundByIdUseCaseProvider,
      Provider<GetChordsListForSelectedGuitarUseCase> getChordsListForSelectedGuitarUseCaseProvider,
      Provider<EcosystemRepository> ecosystemRepositoryProvider) {
    this.unloadSoundByIdUseCaseProvider = unloadSoundByIdUseCaseProvider;
    this.loadSoundUseCaseProvider = loadSoundUseCaseProvider;
    this.playSoundByIdUseCaseProvider = playSoundByIdUseCaseProvider;
    this.getChordsListForSelectedGuitarUseCaseProvider = getChordsListForSelectedGuitarUseCaseProvider;
    this.ecosystemRepositoryProvider = ecosystemRepositoryProvider;
  }

  @Override
  public ElectricViewModel get() {
    // No instance is cached: each call asks every Provider again and returns a new
    // ElectricViewModel. If an earlier Provider fails, the later ones are never queried, because
    // Java evaluates arguments left to right.
    return newInstance(unloadSoundByIdUseCaseProvider.get(), loadSoundUseCaseProvider.get(), playSoundByIdUseCaseProvider.get(), getChordsListForSelectedGuitarUseCaseProvider.get(), ecosystemRepositoryProvider.get());
  }

  public static ElectricViewModel_Factory create(
      Provider<UnloadSoundByIdUseCase> unloadSoundByIdUseCaseProvider,
      Provider<LoadSoundUseCase> loadSoundUseCaseProvider,
      Provider<PlaySoundByIdUseCase> playSoundByIdUseCaseProvider,
      Provider<GetChordsListForSelectedGuitarUseCase> getChordsListForSelectedGuitarUseCaseProvider,
      Provider<EcosystemRepository> ecosystemRepositoryProvider) {
    return new ElectricViewModel_Factory(unloadSoundByIdUseCaseProvider, loadSoundUseCaseProvider, playSoundByIdUseCaseProvider, getChordsListForSelectedGuitarUseCaseProvider, ecosystemRepositoryProvider);
  }

  public static ElectricViewModel newInstance(UnloadSoundByIdUseCase unloadSoundByIdUseCase,
      LoadSoundUseCase loadSoundUseCase, PlaySoundByIdUseCase playSoundByIdUseCase,
      GetChordsListForSelectedGuitarUseCase getChordsListForSelectedGuitarUseCase,
      EcosystemRepository ecosystemRepository) {
    // These parameters are passed straight through, so their order must follow ElectricViewModel's
    // constructor exactly.
    return new ElectricViewModel(unloadSoundByIdUseCase, loadSoundUseCase, playSoundByIdUseCase, getChordsListForSelectedGuitarUseCase, ecosystemRepository);
  }
}
