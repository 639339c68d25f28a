/*
 * Obtains a SoundPoolHelper from DataModule.provideSoundPoolHelper, which takes no arguments, so
 * this factory needs only the module. Each get calls the module anew; DaggerDataComponent wraps
 * this factory in DoubleCheck to keep one instance.
 */
package com.brimetor.shared_data.di;

import com.brimetor.shared_data.player.SoundPoolHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideSoundPoolHelperFactory implements Factory<SoundPoolHelper> {
  private final DataModule module;

  public DataModule_ProvideSoundPoolHelperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SoundPoolHelper get() {
    return provideSoundPoolHelper(module);
  }

  public static DataModule_ProvideSoundPoolHelperFactory create(DataModule module) {
    return new DataModule_ProvideSoundPoolHelperFactory(module);
  }

  public static SoundPoolHelper provideSoundPoolHelper(DataModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSoundPoolHelper());
  }
}
