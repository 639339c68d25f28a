/*
 * Produces a SoundsDataSource by calling the DataModule's provideSoundsDataSource with a Context.
 * get() resolves the context provider on each call and delegates to the static
 * provideSoundsDataSource. The component above calls that static method directly with its stored
 * module and context.
 */
package com.brimetor.feature_tuner.di;

import android.content.Context;

import com.brimetor.feature_tuner.data.SoundsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSoundsDataSourceFactory implements Factory<SoundsDataSource> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideSoundsDataSourceFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundsDataSource get() {
    // The context is fetched at each call, not at construction.
    return provideSoundsDataSource(module, contextProvider.get());
  }

  public static DataModule_ProvideSoundsDataSourceFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideSoundsDataSourceFactory(module, contextProvider);
  }

  public static SoundsDataSource provideSoundsDataSource(DataModule instance, Context context) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideSoundsDataSource(context));
  }
}
