/*
 * Wraps DataModule's ecosystem repository provider as a Dagger Factory; both get() and the static
 * provideEcosystemRepository call the module method and reject a null result.
 */
package com.brimetor.ecosystem.di;

import com.brimetor.ecosystem.data.EcosystemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideEcosystemRepositoryFactory implements Factory<EcosystemRepository> {
  private final DataModule module;

  public DataModule_ProvideEcosystemRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public EcosystemRepository get() {
    return provideEcosystemRepository(module);
  }

  public static DataModule_ProvideEcosystemRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideEcosystemRepositoryFactory(module);
  }

  /**
   * Static so a component can call the module directly without creating a factory object;
   * checkNotNullFromProvides throws if the module returns null.
   */
  public static EcosystemRepository provideEcosystemRepository(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEcosystemRepository());
  }
}
