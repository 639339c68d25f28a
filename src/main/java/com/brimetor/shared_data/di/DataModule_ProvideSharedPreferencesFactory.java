/*
 * Gives the component SharedPreferences through a Dagger Factory. create builds the factory from
 * the module and a Context provider, and get goes through the static method, so both paths share
 * the same null check.
 */
package com.brimetor.shared_data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Asks the module for the SharedPreferences of the provided Context on every get().
 */
public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideSharedPreferencesFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(DataModule instance, Context context) {
    // Throws NullPointerException if the module method returns null, since a @Provides method
    // without @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
