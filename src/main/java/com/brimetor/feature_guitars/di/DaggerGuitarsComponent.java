/*
 * Assembles the guitars feature graph. The Builder requires an AssetManager, build() pairs it with
 * a new DataModule, and provideGuitarsRepository combines a data source and a mapper into a
 * GuitarsRepositoryImpl. Each step calls a static helper of a DataModule_* factory, so the
 * component holds no objects between calls.
 */
package com.brimetor.feature_guitars.di;

import android.content.res.AssetManager;

import com.brimetor.feature_guitars.data.GuitarsDataSource;
import com.brimetor.feature_guitars.data.GuitarsRepositoryImpl;
import com.brimetor.feature_guitars.domain.GuitarsRepository;

import dagger.internal.Preconditions;

public final class DaggerGuitarsComponent implements GuitarsComponent {
  private final DataModule dataModule;

  private final AssetManager assetManager;

  private DaggerGuitarsComponent(DataModule dataModuleParam, AssetManager assetManagerParam) {
    this.dataModule = dataModuleParam;
    this.assetManager = assetManagerParam;
  }

  public static GuitarsComponent.Builder builder() {
    return new DaggerGuitarsComponent.Builder();
  }

  private GuitarsDataSource guitarsDataSource() {
    return DataModule_ProvideGuitarsDataSourceFactory.provideGuitarsDataSource(dataModule, assetManager);
  }

  /**
   * Builds the data source first, then the mapper, and hands both to the module's repository
   * provider; each call repeats the whole chain.
   */
  private GuitarsRepositoryImpl guitarsRepositoryImpl() {
    return DataModule_ProvideGuitarsRepositoryFactory.provideGuitarsRepository(dataModule, guitarsDataSource(), DataModule_ProvideGuitarsMapperFactory.provideGuitarsMapper(dataModule));
  }

  /**
   * Returns the data-layer implementation typed as the domain GuitarsRepository interface.
   */
  @Override
  public GuitarsRepository provideGuitarsRepository() {
    return guitarsRepositoryImpl();
  }

  private static final class Builder implements GuitarsComponent.Builder {
    private AssetManager assetManager;

    @Override
    public DaggerGuitarsComponent.Builder assetManager(AssetManager assetManagerParam) {
      this.assetManager = Preconditions.checkNotNull(assetManagerParam);
      return this;
    }

    @Override
    public GuitarsComponent build() {
      // Fails at build time if assetManager(...) was skipped, before any data source could need
      // it.
      Preconditions.checkBuilderRequirement(assetManager, AssetManager.class);
      return new DaggerGuitarsComponent(new DataModule(), assetManager);
    }
  }
}
