/*
 * Adapts DataModule's data source provider, which needs an AssetManager, to Dagger's Factory
 * interface. The factory form pulls the AssetManager from a Provider on every get(). A component
 * can instead call the static method with an AssetManager it already holds.
 */
package com.brimetor.feature_guitars.di;

import android.content.res.AssetManager;

import com.brimetor.feature_guitars.data.GuitarsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGuitarsDataSourceFactory implements Factory<GuitarsDataSource> {
  private final DataModule module;

  private final Provider<AssetManager> assetManagerProvider;

  public DataModule_ProvideGuitarsDataSourceFactory(DataModule module,
      Provider<AssetManager> assetManagerProvider) {
    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public GuitarsDataSource get() {
    return provideGuitarsDataSource(module, assetManagerProvider.get());
  }

  public static DataModule_ProvideGuitarsDataSourceFactory create(DataModule module,
      Provider<AssetManager> assetManagerProvider) {
    return new DataModule_ProvideGuitarsDataSourceFactory(module, assetManagerProvider);
  }

  /**
   * A null return from the module raises an exception here instead of reaching the repository.
   */
  public static GuitarsDataSource provideGuitarsDataSource(DataModule instance,
      AssetManager assetManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideGuitarsDataSource(assetManager));
  }
}
