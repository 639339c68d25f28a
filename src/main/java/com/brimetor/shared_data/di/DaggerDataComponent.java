/*
 * Assembles the data layer's Repository from a Context and a DataModule. The builder requires a
 * Context and creates the DataModule itself. initialize wraps the SoundPoolHelper factory in
 * DoubleCheck once, so every Repository from this component shares one SoundPoolHelper.
 * SharedPreferences and SharedPref, by contrast, are built anew on each provideRepository call.
 */
package com.brimetor.shared_data.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.brimetor.shared_data.player.SoundPoolHelper;
import com.brimetor.shared_data.preferences.SharedPref;
import com.brimetor.shared_domain.repository.Repository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDataComponent implements DataComponent {
  private final Context context;

  private final DataModule dataModule;

  private Provider<SoundPoolHelper> provideSoundPoolHelperProvider;

  private DaggerDataComponent(DataModule dataModule, Context context) {
    this.dataModule = dataModule;
    this.context = context;
    // Sets up the cached SoundPoolHelper provider before any provideRepository call can read it.
    initialize(dataModule, context);
  }

  public static DataComponent.Builder builder() {
    return new Builder();
  }

  private SharedPreferences sharedPreferences() {
    return DataModule_ProvideSharedPreferencesFactory.provideSharedPreferences(dataModule, context);
  }

  private SharedPref sharedPref() {
    return DataModule_ProvideSharedPrefFactory.provideSharedPref(dataModule, sharedPreferences());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DataModule dataModuleParam, final Context contextParam) {
    this.provideSoundPoolHelperProvider = DoubleCheck.provider(DataModule_ProvideSoundPoolHelperFactory.create(dataModuleParam));
  }

  @Override
  public Repository provideRepository() {
    // Each call goes through the module again for the preferences and the SharedPref but reuses
    // the single cached SoundPoolHelper. A null from any of these module methods raises
    // NullPointerException.
    return DataModule_ProvideRepositoryFactory.provideRepository(dataModule, sharedPref(), provideSoundPoolHelperProvider.get());
  }

  private static final class Builder implements DataComponent.Builder {
    private Context context;

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public DataComponent build() {
      // Throws IllegalStateException if context was never set, so build fails at once instead of
      // creating a component without a Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new DaggerDataComponent(new DataModule(), context);
    }
  }
}
