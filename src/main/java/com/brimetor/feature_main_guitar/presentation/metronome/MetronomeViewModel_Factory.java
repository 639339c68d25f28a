/*
 * Builds MetronomeViewModel instances from three sound use cases, for unloading, loading and
 * playing a sound by id. The constructor only stores the providers, and nothing is resolved until
 * get() runs. Each get() call asks every provider for a value and passes the three values to
 * newInstance, which calls the ViewModel constructor. The static create wraps providers in a
 * reusable factory. newInstance builds directly from instances the caller already holds.
 */
package com.brimetor.feature_main_guitar.presentation.metronome;

import com.brimetor.shared_domain.usecase.LoadSoundUseCase;
import com.brimetor.shared_domain.usecase.PlaySoundByIdUseCase;
import com.brimetor.shared_domain.usecase.UnloadSoundByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetronomeViewModel_Factory implements Factory<MetronomeViewModel> {
  private final Provider<UnloadSoundByIdUseCase> unloadSoundByIdUseCaseProvider;

  private final Provider<LoadSoundUseCase> loadSoundUseCaseProvider;

  private final Provider<PlaySoundByIdUseCase> playSoundByIdUseCaseProvider;

  public MetronomeViewModel_Factory(
      Provider<UnloadSoundByIdUseCase> unloadSoundByIdUseCaseProvider,
      Provider<LoadSoundUseCase> loadSoundUseCaseProvider,
      Provider<PlaySoundByIdUseCase> playSoundByIdUseCaseProvider) {
    this.unloadSoundByIdUseCaseProvider = unloadSoundByIdUseCaseProvider;
    this.loadSoundUseCaseProvider = loadSoundUseCaseProvider;
    this.playSoundByIdUseCaseProvider = playSoundByIdUseCaseProvider;
  }

  @Override
  public MetronomeViewModel get() {
    // Providers are resolved left to right, unload then load then play, matching the parameter
    // order of newInstance and of the constructor.
    return newInstance(unloadSoundByIdUseCaseProvider.get(), loadSoundUseCaseProvider.get(), playSoundByIdUseCaseProvider.get());
  }

  public static MetronomeViewModel_Factory create(
      Provider<UnloadSoundByIdUseCase> unloadSoundByIdUseCaseProvider,
      Provider<LoadSoundUseCase> loadSoundUseCaseProvider,
      Provider<PlaySoundByIdUseCase> playSoundByIdUseCaseProvider) {
    return new MetronomeViewModel_Factory(unloadSoundByIdUseCaseProvider, loadSoundUseCaseProvider, playSoundByIdUseCaseProvider);
  }

  /**
   * No caching happens here, so each call returns a new ViewModel.
   */
  public static MetronomeViewModel newInstance(UnloadSoundByIdUseCase unloadSoundByIdUseCase,
      LoadSoundUseCase loadSoundUseCase, PlaySoundByIdUseCase playSoundByIdUseCase) {
    return new MetronomeViewModel(unloadSoundByIdUseCase, loadSoundUseCase, playSoundByIdUseCase);
  }
}
