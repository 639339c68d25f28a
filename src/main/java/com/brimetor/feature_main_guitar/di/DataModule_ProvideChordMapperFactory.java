/*
 * Provides a ChordMapper by calling DataModule.provideChordMapper on the stored module. get() and
 * the static provideChordMapper do the same work; the static form serves callers that hold a
 * DataModule but no factory object.
 */
package com.brimetor.feature_main_guitar.di;

import com.brimetor.feature_main_guitar.data.ChordMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideChordMapperFactory implements Factory<ChordMapper> {
  private final DataModule module;

  public DataModule_ProvideChordMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ChordMapper get() {
    return provideChordMapper(module);
  }

  public static DataModule_ProvideChordMapperFactory create(DataModule module) {
    return new DataModule_ProvideChordMapperFactory(module);
  }

  public static ChordMapper provideChordMapper(DataModule instance) {
    // A null mapper from the module raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideChordMapper());
  }
}
