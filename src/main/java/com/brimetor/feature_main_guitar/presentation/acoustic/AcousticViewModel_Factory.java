/*
 * Creates AcousticViewModel instances from five dependencies: the UnloadSoundByIdUseCase,
 * LoadSoundUseCase and PlaySoundByIdUseCase objects, a GetChordsListForSelectedGuitarUseCase and
 * an EcosystemRepository. The constructor and create() only store one Provider per dependency.
 * get() resolves all five and hands them to newInstance, which invokes the AcousticViewModel
 * constructor in that same order.
 */
package com.brimetor.feature_main_guitar.presentation.acoustic;

import com.brimetor.ecosystem.data.EcosystemRepository;
import com.brimetor.feature_main_guitar.domain.GetChordsListForSelectedGuitarUseCase;
import com.brimetor.shared_domain.usecase.LoadSoundUseCase;
import com.brimetor.shared_domain.usecase.PlaySoundByIdUseCase;
import com.brimetor.shared_domain.usecase.UnloadSoundByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcousticViewModel_Factory implements Factory<AcousticViewModel> {
  /**
   * Field order mirrors the AcousticViewModel constructor parameters. The three sound use cases
   * differ in type, so mixing them up fails at compile time rather than at run time.
   */
  private final Provider<UnloadSoundByIdUseCase> unloadSoundByIdUseCaseProvider;

  private final Provider<LoadSoundUseCase> loadSoundUseCaseProvider;

  private final Provider<PlaySoundByIdUseCase> playSoundByIdUseCaseProvider;

  private final Provider<GetChordsListForSelectedGuitarUseCase> getChordsListForSelectedGuitarUseCaseProvider;

  private final Provider<EcosystemRepository> ecosystemRepositoryProvider;

  public AcousticViewModel_Factory(
      Provider<UnloadSoundByIdUseCase> unloadSoundByIdUseCaseProvider,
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
  public AcousticViewModel get() {
    // Every call resolves each provider again, so two view models share a use case or repository
    // only if the matching provider returns the same object each time.
    return newInstance(unloadSoundByIdUseCaseProvider.get(), loadSoundUseCaseProvider.get(), playSoundByIdUseCaseProvider.get(), getChordsListForSelectedGuitarUseCaseProvider.get(), ecosystemRepositoryProvider.get());
  }

  public static AcousticViewModel_Factory create(
      Provider<UnloadSoundByIdUseCase> unloadSoundByIdUseCaseProvider,
      Provider<LoadSoundUseCase> loadSoundUseCaseProvider,
      Provider<PlaySoundByIdUseCase> playSoundByIdUseCaseProvider,
      Provider<GetChordsListForSelectedGuitarUseCase> getChordsListForSelectedGuitarUseCaseProvider,
      Provider<EcosystemRepository> ecosystemRepositoryProvider) {
    return new AcousticViewModel_Factory(unloadSoundByIdUseCaseProvider, loadSoundUseCaseProvider, playSoundByIdUseCaseProvider, getChordsListForSelectedGuitarUseCaseProvider, ecosystemRepositoryProvider);
  }

  public static AcousticViewModel newInstance(UnloadSoundByIdUseCase unloadSoundByIdUseCase,
      LoadSoundUseCase loadSoundUseCase, PlaySoundByIdUseCase playSoundByIdUseCase,
      GetChordsListForSelectedGuitarUseCase getChordsListForSelectedGuitarUseCase,
      EcosystemRepository ecosystemRepository) {
    // Callers that already hold all five dependencies can use this method directly and skip the
    // providers entirely.
    return new AcousticViewModel(unloadSoundByIdUseCase, loadSoundUseCase, playSoundByIdUseCase, getChordsListForSelectedGuitarUseCase, ecosystemRepository);
  }
}
