/*
 * Turns a SharedPreferences into a SharedPref through DataModule.provideSharedPref. get takes the
 * preferences from its provider each time. DaggerDataComponent instead calls the static
 * provideSharedPref with preferences it has just obtained.
 */
package com.brimetor.shared_data.di;

import android.content.SharedPreferences;

import com.brimetor.shared_data.preferences.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPrefFactory implements Factory<SharedPref> {
  private final DataModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DataModule_ProvideSharedPrefFactory(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPref get() {
    return provideSharedPref(module, sharedPreferencesProvider.get());
  }

  public static DataModule_ProvideSharedPrefFactory create(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataModule_ProvideSharedPrefFactory(module, sharedPreferencesProvider);
  }

  public static SharedPref provideSharedPref(DataModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module method is rejected with NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPref(sharedPreferences));
  }
}
