/*
 * Assembles the main-guitar dependency graph. A Builder requires an AssetManager, and build()
 * pairs it with a fresh DataModule. provideMainGuitarRepository() then constructs a
 * MainGuitarRepositoryImpl from a ChordsDataSource and a ChordMapper, both obtained through that
 * DataModule. Nothing is cached, so every call to provideMainGuitarRepository() builds a new data
 * source, mapper and repository.
 */
package com.brimetor.feature_main_guitar.di;

import android.content.res.AssetManager;

import com.brimetor.feature_main_guitar.data.ChordsDataSource;
import com.brimetor.feature_main_guitar.data.MainGuitarRepositoryImpl;
import com.brimetor.feature_main_guitar.domain.MainGuitarRepository;

import dagger.internal.Preconditions;

public final class DaggerMainGuitarsComponent implements MainGuitarsComponent {
  private final DataModule dataModule;

  private final AssetManager assetManager;

  private DaggerMainGuitarsComponent(DataModule dataModuleParam,
      AssetManager assetManagerParam) {
    this.dataModule = dataModuleParam;
    this.assetManager = assetManagerParam;
  }

  public static MainGuitarsComponent.Builder builder() {
    return new Builder();
  }

  private ChordsDataSource chordsDataSource() {
    return DataModule_ProvideChordDataSourceFactory.provideChordDataSource(dataModule, assetManager);
  }

  /**
   * The data source is built before the mapper because Java evaluates arguments left to right.
   * Both come from the single DataModule instance held by this component.
   */
  private MainGuitarRepositoryImpl mainGuitarRepositoryImpl() {
    return DataModule_ProvideMainGuitarRepositoryFactory.provideMainGuitarRepository(dataModule, chordsDataSource(), DataModule_ProvideChordMapperFactory.provideChordMapper(dataModule));
  }

  @Override
  public MainGuitarRepository provideMainGuitarRepository() {
    return mainGuitarRepositoryImpl();
  }

  private static final class Builder implements MainGuitarsComponent.Builder {
    private AssetManager assetManager;

    @Override
    public Builder assetManager(AssetManager assetManager) {
      // A null AssetManager is rejected here with an exception at once, rather than surfacing
      // later at build() time.
      this.assetManager = Preconditions.checkNotNull(assetManager);
      return this;
    }

    @Override
    public MainGuitarsComponent build() {
      // Throws if assetManager() was never called, so build() cannot produce a component that
      // lacks an AssetManager.
      Preconditions.checkBuilderRequirement(assetManager, AssetManager.class);
      return new DaggerMainGuitarsComponent(new DataModule(), assetManager);
    }
  }
}
