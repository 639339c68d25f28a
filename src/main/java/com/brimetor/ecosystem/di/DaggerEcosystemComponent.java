/*
 * Builds the ecosystem dependency graph with Dagger: callers get a Builder from builder(), must
 * supply a Context, and build() then creates the component with a new DataModule. Repository
 * requests go to that module through the static helper in
 * DataModule_ProvideEcosystemRepositoryFactory.
 */
package com.brimetor.ecosystem.di;

import android.content.Context;

import com.brimetor.ecosystem.data.EcosystemRepository;

import dagger.internal.Preconditions;

public final class DaggerEcosystemComponent implements EcosystemComponent {
  private final DataModule dataModule;

  private DaggerEcosystemComponent(DataModule dataModuleParam, Context contextParam) {

    this.dataModule = dataModuleParam;
  }

  public static EcosystemComponent.Builder builder() {
    return new DaggerEcosystemComponent.Builder();
  }

  /**
   * Nothing is cached here; each call asks the module's provider again, so whether callers share
   * one repository is decided by DataModule.
   */
  @Override
  public EcosystemRepository provideEcosystemRepository() {
    return DataModule_ProvideEcosystemRepositoryFactory.provideEcosystemRepository(dataModule);
  }

  private static final class Builder implements EcosystemComponent.Builder {
    private Context context;

    @Override
    public DaggerEcosystemComponent.Builder context(Context contextParam) {
      this.context = Preconditions.checkNotNull(contextParam);
      return this;
    }

    @Override
    public EcosystemComponent build() {
      // Throws if context(...) was never called, so a component cannot be built without a Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new DaggerEcosystemComponent(new DataModule(), context);
    }
  }
}
