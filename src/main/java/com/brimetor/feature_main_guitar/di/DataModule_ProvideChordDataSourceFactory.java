/*
 * Provides a ChordsDataSource by delegating to DataModule.provideChordDataSource with an
 * AssetManager. The instance method get() pulls the asset manager from its Provider on each call.
 * The static provideChordDataSource lets callers such as DaggerMainGuitarsComponent pass an
 * AssetManager directly, without a Provider.
 */
package com.brimetor.feature_main_guitar.di;

import android.content.res.AssetManager;

import com.brimetor.feature_main_guitar.data.ChordsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideChordDataSourceFactory implements Factory<ChordsDataSource> {
  private final DataModule module;

  private final Provider<AssetManager> assetManagerProvider;

  public DataModule_ProvideChordDataSourceFactory(DataModule module,
      Provider<AssetManager> assetManagerProvider) {
    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public ChordsDataSource get() {
    return provideChordDataSource(module, assetManagerProvider.get());
  }

  public static DataModule_ProvideChordDataSourceFactory create(DataModule module,
      Provider<AssetManager> assetManagerProvider) {
    return new DataModule_ProvideChordDataSourceFactory(module, assetManagerProvider);
  }

  public static ChordsDataSource provideChordDataSource(DataModule instance,
      AssetManager assetManager) {
    // A null result from the module method is turned into an exception here, so callers never
    // receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideChordDataSource(assetManager));
  }
}
