/*
 * Produces the Repository from the DataModule, a SharedPref and a SoundPoolHelper. As a Factory,
 * it resolves both providers on every get and forwards them to the static provideRepository.
 * DaggerDataComponent calls that static method directly with values it has already resolved.
 */
package com.brimetor.shared_data.di;

import com.brimetor.shared_data.player.SoundPoolHelper;
import com.brimetor.shared_data.preferences.SharedPref;
import com.brimetor.shared_domain.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final DataModule module;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<SoundPoolHelper> soundPoolHelperProvider;

  public DataModule_ProvideRepositoryFactory(DataModule module,
      Provider<SharedPref> sharedPrefProvider, Provider<SoundPoolHelper> soundPoolHelperProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
    this.soundPoolHelperProvider = soundPoolHelperProvider;
  }

  @Override
  public Repository get() {
    return provideRepository(module, sharedPrefProvider.get(), soundPoolHelperProvider.get());
  }

  /**
   * Returns a new factory; the module and both providers are stored as given.
   */
  public static DataModule_ProvideRepositoryFactory create(DataModule module,
      Provider<SharedPref> sharedPrefProvider, Provider<SoundPoolHelper> soundPoolHelperProvider) {
    return new DataModule_ProvideRepositoryFactory(module, sharedPrefProvider, soundPoolHelperProvider);
  }

  public static Repository provideRepository(DataModule instance, SharedPref sharedPref,
      SoundPoolHelper soundPoolHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module's provideRepository
    // returns null, so callers never receive a null Repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(sharedPref, soundPoolHelper));
  }
}
