/*
 * Creates TwelveStringViewModel instances from five dependencies: the three sound use cases
 * (unload, load and play by id), the use case that yields the chord list for the selected guitar,
 * and the ecosystem repository. Providers are stored at construction and resolved only inside
 * get(), which passes one value from each to newInstance and so on to the ViewModel constructor.
 * create gives a reusable factory over providers. newInstance builds straight from ready
 * instances, bypassing the providers.
 */
package com.brimetor.feature_main_guitar.presentation.twelve_string;

import com.brimetor.ecosystem.data.EcosystemRepository;
import com.brimetor.feature_main_guitar.domain.GetChordsListForSelectedGuitarUseCase;
import com.brimetor.shared_domain.usecase.LoadSoundUseCase;
import com.brimetor.shared_domain.usecase.PlaySoundByIdUseCase;
import com.brimetor.shared_domain.usecase.UnloadSoundByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwelveStringViewModel_Factory implements Factory<TwelveStringViewModel> {
  private final Provider<UnloadSoundByIdUseCase> unloadSoundByIdUseCaseProvider;

  private final Provider<LoadSoundUseCase> loadSoundUseCaseProvider;

  private final Provider<PlaySoundByIdUseCase> playSoundByIdUseCaseProvider;

  /**
   * Source of the chord list use case, the fourth constructor argument.
   */
  private final Provider<GetChordsListForSelectedGuitarUseCase> getChordsListForSelectedGuitarUseCaseProvider;

  /**
   * Source of the ecosystem repository, passed last to the constructor.
   */
  private final Provider<EcosystemRepository> ecosystemRepositoryProvider;

  public TwelveStringViewModel_Factory(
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
  public TwelveStringViewModel get() {
    // Every provider is queried on each call, in the order unload, load, play, chords, ecosystem,
    // which is the same order the constructor takes them. Any caching therefore depends on the
    // providers' own scopes.
    return newInstance(unloadSoundByIdUseCaseProvider.get(), loadSoundUseCaseProvider.get(), playSoundByIdUseCaseProvider.get(), getChordsListForSelectedGuitarUseCaseProvider.get(), ecosystemRepositoryProvider.get());
  }

  public static TwelveStringViewModel_Factory create(
      Provider<UnloadSoundByIdUseCase> unloadSoundByIdUseCaseProvider,
      Provider<LoadSoundUseCase> loadSoundUseCaseProvider,
      Provider<PlaySoundByIdUseCase> playSoundByIdUseCaseProvider,
      Provider<GetChordsListForSelectedGuitarUseCase> getChordsListForSelectedGuitarUseCaseProvider,
      Provider<EcosystemRepository> ecosystemRepositoryProvider) {
    return new TwelveStringViewModel_Factory(unloadSoundByIdUseCaseProvider, loadSoundUseCaseProvider, playSoundByIdUseCaseProvider, getChordsListForSelectedGuitarUseCaseProvider, ecosystemRepositoryProvider);
  }

  /**
   * Holds no state, and each call builds a separate ViewModel, so two calls with the same
   * arguments give two distinct objects.
   */
  public static TwelveStringViewModel newInstance(UnloadSoundByIdUseCase unloadSoundByIdUseCase,
      LoadSoundUseCase loadSoundUseCase, PlaySoundByIdUseCase playSoundByIdUseCase,
      GetChordsListForSelectedGuitarUseCase getChordsListForSelectedGuitarUseCase,
      EcosystemRepository ecosystemRepository) {
    return new TwelveStringViewModel(unloadSoundByIdUseCase, loadSoundUseCase, playSoundByIdUseCase, getChordsListForSelectedGuitarUseCase, ecosystemRepository);
  }
}
