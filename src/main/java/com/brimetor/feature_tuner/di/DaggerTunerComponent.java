/*
 * Wires the tuner feature's object graph: a builder takes a required Context, creates a new
 * DataModule, and passes both to the component, which exposes a TunerRepository. Each
 * provideTunerRepository call first builds a SoundsDataSource from the module and the context,
 * then gives it to the module to build a TunerRepositoryImpl. No field holds either object, so
 * every call repeats both steps.
 */
package com.brimetor.feature_tuner.di;

import android.content.Context;

import com.brimetor.feature_tuner.data.SoundsDataSource;
import com.brimetor.feature_tuner.data.TunerRepositoryImpl;
import com.brimetor.feature_tuner.domain.TunerRepository;

import dagger.internal.Preconditions;

public final class DaggerTunerComponent implements TunerComponent {
  private final DataModule dataModule;

  private final Context context;

  private DaggerTunerComponent(DataModule dataModuleParam, Context contextParam) {
    this.dataModule = dataModuleParam;
    this.context = contextParam;
  }

  public static TunerComponent.Builder builder() {
    return new Builder();
  }

  private SoundsDataSource soundsDataSource() {
    return DataModule_ProvideSoundsDataSourceFactory.provideSoundsDataSource(dataModule, context);
  }

  /**
   * The data source is built inside this call, so each repository gets its own data source.
   */
  private TunerRepositoryImpl tunerRepositoryImpl() {
    return DataModule_ProvideTunerRepositoryFactory.provideTunerRepository(dataModule, soundsDataSource());
  }

  @Override
  public TunerRepository provideTunerRepository() {
    // Returns the concrete implementation typed as the TunerRepository interface.
    return tunerRepositoryImpl();
  }

  private static final class Builder implements TunerComponent.Builder {
    private Context context;

    @Override
    public Builder context(Context context) {
      // Fails at once with NullPointerException on a null context, rather than later at build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public TunerComponent build() {
      // Throws IllegalStateException if context() was never called before build().
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Each build() makes its own DataModule, so separate components never share one.
      return new DaggerTunerComponent(new DataModule(), context);
    }
  }
}
