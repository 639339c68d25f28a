/*
 * Turns DataModule's repository provider into a Dagger Factory fed by two upstream Providers.
 * get() pulls a data source and a mapper, then passes both to the static provideGuitarsRepository,
 * which calls the module and checks that the result is not null. The type produced is the concrete
 * GuitarsRepositoryImpl, not the domain interface.
 */
package com.brimetor.feature_guitars.di;

import com.brimetor.feature_guitars.data.GuitarsDataSource;
import com.brimetor.feature_guitars.data.GuitarsMapper;
import com.brimetor.feature_guitars.data.GuitarsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGuitarsRepositoryFactory implements Factory<GuitarsRepositoryImpl> {
  private final DataModule module;

  private final Provider<GuitarsDataSource> dataSourceProvider;

  private final Provider<GuitarsMapper> mapperProvider;

  public DataModule_ProvideGuitarsRepositoryFactory(DataModule module,
      Provider<GuitarsDataSource> dataSourceProvider, Provider<GuitarsMapper> mapperProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GuitarsRepositoryImpl get() {
    // Asks for the data source before the mapper, and asks both providers again on every get().
    return provideGuitarsRepository(module, dataSourceProvider.get(), mapperProvider.get());
  }

  public static DataModule_ProvideGuitarsRepositoryFactory create(DataModule module,
      Provider<GuitarsDataSource> dataSourceProvider, Provider<GuitarsMapper> mapperProvider) {
    return new DataModule_ProvideGuitarsRepositoryFactory(module, dataSourceProvider, mapperProvider);
  }

  public static GuitarsRepositoryImpl provideGuitarsRepository(DataModule instance,
      GuitarsDataSource dataSource, GuitarsMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideGuitarsRepository(dataSource, mapper));
  }
}
