/*
 * Provides a MainGuitarRepositoryImpl by passing a ChordsDataSource and a ChordMapper to
 * DataModule.provideMainGuitarRepository. The factory holds the module plus one Provider per
 * dependency. get() resolves the data source first, then the mapper, and forwards both to the
 * static provideMainGuitarRepository. DaggerMainGuitarsComponent calls that static method directly
 * with values it built itself.
 */
package com.brimetor.feature_main_guitar.di;

import com.brimetor.feature_main_guitar.data.ChordMapper;
import com.brimetor.feature_main_guitar.data.ChordsDataSource;
import com.brimetor.feature_main_guitar.data.MainGuitarRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideMainGuitarRepositoryFactory implements Factory<MainGuitarRepositoryImpl> {
  private final DataModule module;

  private final Provider<ChordsDataSource> dataSourceProvider;

  private final Provider<ChordMapper> mapperProvider;

  public DataModule_ProvideMainGuitarRepositoryFactory(DataModule module,
      Provider<ChordsDataSource> dataSourceProvider, Provider<ChordMapper> mapperProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MainGuitarRepositoryImpl get() {
    return provideMainGuitarRepository(module, dataSourceProvider.get(), mapperProvider.get());
  }

  public static DataModule_ProvideMainGuitarRepositoryFactory create(DataModule module,
      Provider<ChordsDataSource> dataSourceProvider, Provider<ChordMapper> mapperProvider) {
    return new DataModule_ProvideMainGuitarRepositoryFactory(module, dataSourceProvider, mapperProvider);
  }

  public static MainGuitarRepositoryImpl provideMainGuitarRepository(DataModule instance,
      ChordsDataSource dataSource, ChordMapper mapper) {
    // Any null returned by the module method raises an exception here, so the repository handed
    // out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainGuitarRepository(dataSource, mapper));
  }
}
