/*
 * Produces a TunerRepositoryImpl by handing a SoundsDataSource to the DataModule's
 * provideTunerRepository. get() resolves the data source provider first, then delegates to the
 * static provideTunerRepository. DaggerTunerComponent uses that static method directly, passing
 * its module and a newly built data source.
 */
package com.brimetor.feature_tuner.di;

import com.brimetor.feature_tuner.data.SoundsDataSource;
import com.brimetor.feature_tuner.data.TunerRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTunerRepositoryFactory implements Factory<TunerRepositoryImpl> {
  private final DataModule module;

  private final Provider<SoundsDataSource> dataSourceProvider;

  public DataModule_ProvideTunerRepositoryFactory(DataModule module,
      Provider<SoundsDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TunerRepositoryImpl get() {
    // The data source is requested again on each call, so a fresh one is used unless the provider
    // caches it.
    return provideTunerRepository(module, dataSourceProvider.get());
  }

  public static DataModule_ProvideTunerRepositoryFactory create(DataModule module,
      Provider<SoundsDataSource> dataSourceProvider) {
    return new DataModule_ProvideTunerRepositoryFactory(module, dataSourceProvider);
  }

  public static TunerRepositoryImpl provideTunerRepository(DataModule instance,
      SoundsDataSource dataSource) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTunerRepository(dataSource));
  }
}
