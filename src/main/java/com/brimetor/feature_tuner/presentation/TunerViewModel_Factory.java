/*
 * Builds TunerViewModel instances from nine dependencies: the selected-guitar-position lookup, the
 * sound load, play and unload use cases, the ecosystem repository, and four note-request use cases
 * for acoustic, banjo, electric and twelve-string instruments. The constructor and create store
 * one Provider per dependency. get resolves all nine on each call and hands them to newInstance,
 * which calls the TunerViewModel constructor. Callers that already hold the dependencies can skip
 * the providers and call newInstance directly.
 */
package com.brimetor.feature_tuner.presentation;

import com.brimetor.ecosystem.data.EcosystemRepository;
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForAcousticUseCase;
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForBanjoUseCase;
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForElectricUseCase;
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForTwelveStringUseCase;
import com.brimetor.shared_domain.usecase.GetSelectedGuitarPositionUseCase;
import com.brimetor.shared_domain.usecase.LoadSoundUseCase;
import com.brimetor.shared_domain.usecase.PlaySoundByIdUseCase;
import com.brimetor.shared_domain.usecase.UnloadSoundByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can hold it as a Provider<TunerViewModel> and call
 * get whenever a view model is needed.
 */
public final class TunerViewModel_Factory implements Factory<TunerViewModel> {
  /**
   * The nine provider fields follow the order in which TunerViewModel's constructor takes its
   * arguments, and get and newInstance both pass values in that order.
   */
  private final Provider<GetSelectedGuitarPositionUseCase> getSelectedGuitarPositionUseCaseProvider;

  private final Provider<UnloadSoundByIdUseCase> unloadSoundByIdUseCaseProvider;

  private final Provider<LoadSoundUseCase> loadSoundUseCaseProvider;

  private final Provider<PlaySoundByIdUseCase> playSoundByIdUseCaseProvider;

  /**
   * The ecosystem repository is the only dependency here that is not a use case, and it is passed
   * through to TunerViewModel like the others.
   */
  private final Provider<EcosystemRepository> ecosystemRepositoryProvider;

  private final Provider<RequestNotedForAcousticUseCase> requestNotedForAcousticUseCaseProvider;

  private final Provider<RequestNotedForBanjoUseCase> requestNotedForBanjoUseCaseProvider;

  private final Provider<RequestNotedForElectricUseCase> requestNotedForElectricUseCaseProvider;

  private final Provider<RequestNotedForTwelveStringUseCase> requestNotedForTwelveStringUseCaseProvider;

  /**
   * Providers are stored as given, with no null checks, and are only consulted later in get.
   */
  public TunerViewModel_Factory(
      Provider<GetSelectedGuitarPositionUseCase> getSelectedGuitarPositionUseCaseProvider,
      Provider<UnloadSoundByIdUseCase> unloadSoundByIdUseCaseProvider,
      Provider<LoadSoundUseCase> loadSoundUseCaseProvider,
      Provider<PlaySoundByIdUseCase> playSoundByIdUseCaseProvider,
      Provider<EcosystemRepository> ecosystemRepositoryProvider,
      Provider<RequestNotedForAcousticUseCase> requestNotedForAcousticUseCaseProvider,
      Provider<RequestNotedForBanjoUseCase> requestNotedForBanjoUseCaseProvider,
      Provider<RequestNotedForElectricUseCase> requestNotedForElectricUseCaseProvider,
      Provider<RequestNotedForTwelveStringUseCase> requestNotedForTwelveStringUseCaseProvider) {
    this.getSelectedGuitarPositionUseCaseProvider = getSelectedGuitarPositionUseCaseProvider;
    this.unloadSoundByIdUseCaseProvider = unloadSoundByIdUseCaseProvider;
    this.loadSoundUseCaseProvider = loadSoundUseCaseProvider;
    this.playSoundByIdUseCaseProvider = playSoundByIdUseCaseProvider;
    this.ecosystemRepositoryProvider = ecosystemRepositoryProvider;
    this.requestNotedForAcousticUseCaseProvider = requestNotedForAcousticUseCaseProvider;
    this.requestNotedForBanjoUseCaseProvider = requestNotedForBanjoUseCaseProvider;
    this.requestNotedForElectricUseCaseProvider = requestNotedForElectricUseCaseProvider;
    this.requestNotedForTwelveStringUseCaseProvider = requestNotedForTwelveStringUseCaseProvider;
  }

  @Override
  public TunerViewModel get() {
    // Every call invokes get on all nine providers and returns a new TunerViewModel. Nothing is
    // cached here, so each call yields a distinct view model, while whether the dependencies
    // themselves are shared depends on each provider's binding.
    return newInstance(getSelectedGuitarPositionUseCaseProvider.get(), unloadSoundByIdUseCaseProvider.get(), loadSoundUseCaseProvider.get(), playSoundByIdUseCaseProvider.get(), ecosystemRepositoryProvider.get(), requestNotedForAcousticUseCaseProvider.get(), requestNotedForBanjoUseCaseProvider.get(), requestNotedForElectricUseCaseProvider.get(), requestNotedForTwelveStringUseCaseProvider.get());
  }

  /**
   * Returns a new factory holding the nine providers, exactly as the constructor does.
   */
  public static TunerViewModel_Factory create(
      Provider<GetSelectedGuitarPositionUseCase> getSelectedGuitarPositionUseCaseProvider,
      Provider<UnloadSoundByIdUseCase> unloadSoundByIdUseCaseProvider,
      Provider<LoadSoundUseCase> loadSoundUseCaseProvider,
      Provider<PlaySoundByIdUseCase> playSoundByIdUseCaseProvider,
      Provider<EcosystemRepository> ecosystemRepositoryProvider,
      Provider<RequestNotedForAcousticUseCase> requestNotedForAcousticUseCaseProvider,
      Provider<RequestNotedForBanjoUseCase> requestNotedForBanjoUseCaseProvider,
      Provider<RequestNotedForElectricUseCase> requestNotedForElectricUseCaseProvider,
      Provider<RequestNotedForTwelveStringUseCase> requestNotedForTwelveStringUseCaseProvider) {
    return new TunerViewModel_Factory(getSelectedGuitarPositionUseCaseProvider, unloadSoundByIdUseCaseProvider, loadSoundUseCaseProvider, playSoundByIdUseCaseProvider, ecosystemRepositoryProvider, requestNotedForAcousticUseCaseProvider, requestNotedForBanjoUseCaseProvider, requestNotedForElectricUseCaseProvider, requestNotedForTwelveStringUseCaseProvider);
  }

  /**
   * Creates the view model straight from resolved dependencies without touching any provider. get
   * routes through this method, so a change to the TunerViewModel constructor signature must be
   * mirrored here and in get.
   */
  public static TunerViewModel newInstance(
      GetSelectedGuitarPositionUseCase getSelectedGuitarPositionUseCase,
      UnloadSoundByIdUseCase unloadSoundByIdUseCase, LoadSoundUseCase loadSoundUseCase,
      PlaySoundByIdUseCase playSoundByIdUseCase, EcosystemRepository ecosystemRepository,
      RequestNotedForAcousticUseCase requestNotedForAcousticUseCase,
      RequestNotedForBanjoUseCase requestNotedForBanjoUseCase,
      RequestNotedForElectricUseCase requestNotedForElectricUseCase,
      RequestNotedForTwelveStringUseCase requestNotedForTwelveStringUseCase) {
    return new TunerViewModel(getSelectedGuitarPositionUseCase, unloadSoundByIdUseCase, loadSoundUseCase, playSoundByIdUseCase, ecosystemRepository, requestNotedForAcousticUseCase, requestNotedForBanjoUseCase, requestNotedForElectricUseCase, requestNotedForTwelveStringUseCase);
  }
}
