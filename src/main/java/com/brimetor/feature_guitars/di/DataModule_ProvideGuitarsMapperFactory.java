/*
 * Exposes DataModule's GuitarsMapper provider as a Dagger Factory, reachable through an instance's
 * get() or through the static provideGuitarsMapper that components call.
 */
package com.brimetor.feature_guitars.di;

import com.brimetor.feature_guitars.data.GuitarsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideGuitarsMapperFactory implements Factory<GuitarsMapper> {
  private final DataModule module;

  public DataModule_ProvideGuitarsMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public GuitarsMapper get() {
    return provideGuitarsMapper(module);
  }

  public static DataModule_ProvideGuitarsMapperFactory create(DataModule module) {
    return new DataModule_ProvideGuitarsMapperFactory(module);
  }

  /**
   * Throws if the module's provideGuitarsMapper returns null.
   */
  public static GuitarsMapper provideGuitarsMapper(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGuitarsMapper());
  }
}
