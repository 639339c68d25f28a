/*
 * Builds the app-wide object graph with Dagger. A builder collects five feature components and a
 * Context. The constructor turns them into chains of providers that run from repositories through
 * use cases to eight view models. Calling inject(App) gives the App a dispatching injector whose
 * map links each of eight fragment classes to the factory of a small per-fragment subcomponent.
 * That subcomponent hands its fragment a view-model factory over the eight view-model providers.
 * The provider fields are set once in initialize and reached by the inner classes through the
 * enclosing instance, and nothing in this class caches the objects they return.
 */
package com.selnezo.realguitar.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.brimetor.base.ViewModelFactory;
import com.brimetor.ecosystem.data.EcosystemRepository;
import com.brimetor.ecosystem.di.EcosystemComponent;
import com.brimetor.feature_guitars.di.GuitarsComponent;
import com.brimetor.feature_guitars.domain.GetGuitarsListUseCase;
import com.brimetor.feature_guitars.domain.GetGuitarsListUseCase_Factory;
import com.brimetor.feature_guitars.domain.GuitarsRepository;
import com.brimetor.feature_guitars.presentation.GuitarsFragment;
import com.brimetor.feature_guitars.presentation.GuitarsFragment_MembersInjector;
import com.brimetor.feature_guitars.presentation.GuitarsViewModel;
import com.brimetor.feature_guitars.presentation.GuitarsViewModel_Factory;
import com.brimetor.feature_main_guitar.di.MainGuitarsComponent;
import com.brimetor.feature_main_guitar.domain.GetChordsListForSelectedGuitarUseCase;
import com.brimetor.feature_main_guitar.domain.GetChordsListForSelectedGuitarUseCase_Factory;
import com.brimetor.feature_main_guitar.domain.MainGuitarRepository;
import com.brimetor.feature_main_guitar.presentation.acoustic.AcousticFragment;
import com.brimetor.feature_main_guitar.presentation.acoustic.AcousticFragment_MembersInjector;
import com.brimetor.feature_main_guitar.presentation.acoustic.AcousticViewModel;
import com.brimetor.feature_main_guitar.presentation.acoustic.AcousticViewModel_Factory;
import com.brimetor.feature_main_guitar.presentation.banjo.BanjoFragment;
import com.brimetor.feature_main_guitar.presentation.banjo.BanjoFragment_MembersInjector;
import com.brimetor.feature_main_guitar.presentation.banjo.BanjoViewModel;
import com.brimetor.feature_main_guitar.presentation.banjo.BanjoViewModel_Factory;
import com.brimetor.feature_main_guitar.presentation.electric.ElectricFragment;
import com.brimetor.feature_main_guitar.presentation.electric.ElectricFragment_MembersInjector;
import com.brimetor.feature_main_guitar.presentation.electric.ElectricViewModel;
import com.brimetor.feature_main_guitar.presentation.electric.ElectricViewModel_Factory;
import com.brimetor.feature_main_guitar.presentation.main.MainGuitarsFragment;
import com.brimetor.feature_main_guitar.presentation.main.MainGuitarsFragment_MembersInjector;
import com.brimetor.feature_main_guitar.presentation.main.MainGuitarsViewModel;
import com.brimetor.feature_main_guitar.presentation.main.MainGuitarsViewModel_Factory;
import com.brimetor.feature_main_guitar.presentation.metronome.MetronomeFragment;
import com.brimetor.feature_main_guitar.presentation.metronome.MetronomeFragment_MembersInjector;
import com.brimetor.feature_main_guitar.presentation.metronome.MetronomeViewModel;
import com.brimetor.feature_main_guitar.presentation.metronome.MetronomeViewModel_Factory;
import com.brimetor.feature_main_guitar.presentation.twelve_string.TwelveStringFragment;
import com.brimetor.feature_main_guitar.presentation.twelve_string.TwelveStringFragment_MembersInjector;
import com.brimetor.feature_main_guitar.presentation.twelve_string.TwelveStringViewModel;
import com.brimetor.feature_main_guitar.presentation.twelve_string.TwelveStringViewModel_Factory;
import com.brimetor.feature_tuner.di.TunerComponent;
import com.brimetor.feature_tuner.domain.TunerRepository;
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForAcousticUseCase;
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForAcousticUseCase_Factory;
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForBanjoUseCase;
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForBanjoUseCase_Factory;
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForElectricUseCase;
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForElectricUseCase_Factory;
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForTwelveStringUseCase;
import com.brimetor.feature_tuner.domain.usecase.RequestNotedForTwelveStringUseCase_Factory;
import com.brimetor.feature_tuner.presentation.TunerFragment;
import com.brimetor.feature_tuner.presentation.TunerFragment_MembersInjector;
import com.brimetor.feature_tuner.presentation.TunerViewModel;
import com.brimetor.feature_tuner.presentation.TunerViewModel_Factory;
import com.brimetor.shared_data.di.DataComponent;
import com.brimetor.shared_domain.repository.Repository;
import com.brimetor.shared_domain.usecase.GetSelectedGuitarPositionUseCase;
import com.brimetor.shared_domain.usecase.GetSelectedGuitarPositionUseCase_Factory;
import com.brimetor.shared_domain.usecase.LoadSoundUseCase;
import com.brimetor.shared_domain.usecase.LoadSoundUseCase_Factory;
import com.brimetor.shared_domain.usecase.PlaySoundByIdUseCase;
import com.brimetor.shared_domain.usecase.PlaySoundByIdUseCase_Factory;
import com.brimetor.shared_domain.usecase.SetSelectedGuitarPositionUseCase;
import com.brimetor.shared_domain.usecase.SetSelectedGuitarPositionUseCase_Factory;
import com.brimetor.shared_domain.usecase.UnloadSoundByIdUseCase;
import com.brimetor.shared_domain.usecase.UnloadSoundByIdUseCase_Factory;
import com.selnezo.realguitar.App;
import com.selnezo.realguitar.App_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw casts to Map and Provider in the two map-building methods need these suppressions. They
 * let the narrowly typed provider fields fill maps whose values are declared as Provider of
 * ViewModel or Provider of AndroidInjector.Factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Source of the Repository from the data component; the selected-guitar use cases and the three
  // sound use cases below are all built on this one provider.
  private Provider<Repository> provideRepositoryProvider;

  private Provider<GetSelectedGuitarPositionUseCase> getSelectedGuitarPositionUseCaseProvider;

  private Provider<SetSelectedGuitarPositionUseCase> setSelectedGuitarPositionUseCaseProvider;

  private Provider<GuitarsRepository> provideGuitarsRepositoryProvider;

  private Provider<GetGuitarsListUseCase> getGuitarsListUseCaseProvider;

  // The ecosystem repository goes to every view model except MetronomeViewModel.
  private Provider<EcosystemRepository> provideEcosystemRepositoryProvider;

  // These eight view-model providers become the values of the class-keyed map in
  // mapOfClassOfAndProviderOfViewModel.
  private Provider<GuitarsViewModel> guitarsViewModelProvider;

  private Provider<MainGuitarRepository> provideMainGuitarRepositoryProvider;

  private Provider<GetChordsListForSelectedGuitarUseCase> getChordsListForSelectedGuitarUseCaseProvider;

  private Provider<MainGuitarsViewModel> mainGuitarsViewModelProvider;

  // The sound use cases are inputs of the four instrument view models, the metronome and the
  // tuner.
  private Provider<UnloadSoundByIdUseCase> unloadSoundByIdUseCaseProvider;

  private Provider<LoadSoundUseCase> loadSoundUseCaseProvider;

  private Provider<PlaySoundByIdUseCase> playSoundByIdUseCaseProvider;

  private Provider<AcousticViewModel> acousticViewModelProvider;

  private Provider<ElectricViewModel> electricViewModelProvider;

  private Provider<BanjoViewModel> banjoViewModelProvider;

  private Provider<TwelveStringViewModel> twelveStringViewModelProvider;

  private Provider<MetronomeViewModel> metronomeViewModelProvider;

  // The tuner repository feeds only the four note-request use cases.
  private Provider<TunerRepository> provideTunerRepositoryProvider;

  private Provider<RequestNotedForAcousticUseCase> requestNotedForAcousticUseCaseProvider;

  private Provider<RequestNotedForBanjoUseCase> requestNotedForBanjoUseCaseProvider;

  private Provider<RequestNotedForElectricUseCase> requestNotedForElectricUseCaseProvider;

  private Provider<RequestNotedForTwelveStringUseCase> requestNotedForTwelveStringUseCaseProvider;

  private Provider<TunerViewModel> tunerViewModelProvider;

  // Each of these eight providers returns a new subcomponent factory on every get(). They are the
  // values of the fragment-class map used by the dispatching injector.
  private Provider<FragmentsBindingModule_GuitarsFragment.GuitarsFragmentSubcomponent.Factory> guitarsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsBindingModule_MainGuitarsFragment.MainGuitarsFragmentSubcomponent.Factory> mainGuitarsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsBindingModule_AcousticFragment.AcousticFragmentSubcomponent.Factory> acousticFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsBindingModule_ElectricFragment.ElectricFragmentSubcomponent.Factory> electricFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsBindingModule_BanjoFragment.BanjoFragmentSubcomponent.Factory> banjoFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsBindingModule_TwelveStringFragment.TwelveStringFragmentSubcomponent.Factory> twelveStringFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsBindingModule_MetronomeFragment.MetronomeFragmentSubcomponent.Factory> metronomeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsBindingModule_TunerFragment.TunerFragmentSubcomponent.Factory> tunerFragmentSubcomponentFactoryProvider;

  // Reached only through Builder.build(), which has already checked that every argument was set
  // and non-null.
  private DaggerAppComponent(DataComponent dataComponentParam,
      GuitarsComponent guitarsComponentParam, MainGuitarsComponent mainGuitarsComponentParam,
      EcosystemComponent ecosystemComponentParam, TunerComponent tunerComponentParam,
      Context contextParam) {

    // Every provider field is assigned here before the instance is returned, so inject and the
    // inner classes never read an unset field.
    initialize(dataComponentParam, guitarsComponentParam, mainGuitarsComponentParam, ecosystemComponentParam, tunerComponentParam, contextParam);

  }

  // Entry point for creating the component. All six inputs must be set on the returned builder
  // before build() succeeds.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on each call, linking each fragment class to the provider of its subcomponent
  // factory. The size hint 8 matches the eight put calls. The values are the shared provider
  // fields, so every map built here points at the same providers.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return (Map) MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(GuitarsFragment.class, (Provider) guitarsFragmentSubcomponentFactoryProvider).put(MainGuitarsFragment.class, (Provider) mainGuitarsFragmentSubcomponentFactoryProvider).put(AcousticFragment.class, (Provider) acousticFragmentSubcomponentFactoryProvider).put(ElectricFragment.class, (Provider) electricFragmentSubcomponentFactoryProvider).put(BanjoFragment.class, (Provider) banjoFragmentSubcomponentFactoryProvider).put(TwelveStringFragment.class, (Provider) twelveStringFragmentSubcomponentFactoryProvider).put(MetronomeFragment.class, (Provider) metronomeFragmentSubcomponentFactoryProvider).put(TunerFragment.class, (Provider) tunerFragmentSubcomponentFactoryProvider).build();
  }

  // Pairs the class-keyed map with an empty map of string keys, so fragments are matched by their
  // Class entry alone. DispatchingAndroidInjector looks up the factory for the instance's class,
  // creates the subcomponent and injects the instance through it.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Collects the eight view-model providers under their classes. A new map is built on every call,
  // but it holds providers, not view-model instances, so building it creates no view model.
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return (Map) MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(GuitarsViewModel.class, (Provider) guitarsViewModelProvider).put(MainGuitarsViewModel.class, (Provider) mainGuitarsViewModelProvider).put(AcousticViewModel.class, (Provider) acousticViewModelProvider).put(ElectricViewModel.class, (Provider) electricViewModelProvider).put(BanjoViewModel.class, (Provider) banjoViewModelProvider).put(TwelveStringViewModel.class, (Provider) twelveStringViewModelProvider).put(MetronomeViewModel.class, (Provider) metronomeViewModelProvider).put(TunerViewModel.class, (Provider) tunerViewModelProvider).build();
  }

  // Called once per fragment injection, so each injected fragment receives its own
  // ViewModelFactory object over the same set of providers.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Assigns providers so that each is created after the providers it takes. Each _Factory.create
  // call receives the field's value at that moment, so moving a line above the one that sets its
  // input would pass null. For example, guitarsViewModelProvider needs both selected-guitar use
  // cases, the guitars-list use case and the ecosystem repository, all set on earlier lines. The
  // eight fragment factory providers take no inputs, so they can come first.
  @SuppressWarnings("unchecked")
  private void initialize(final DataComponent dataComponentParam,
      final GuitarsComponent guitarsComponentParam,
      final MainGuitarsComponent mainGuitarsComponentParam,
      final EcosystemComponent ecosystemComponentParam, final TunerComponent tunerComponentParam,
      final Context contextParam) {
    // Anonymous providers that build a new factory on each get(). As inner-class instances of this
    // component, the factories reach its viewModelFactory().
    this.guitarsFragmentSubcomponentFactoryProvider = new Provider<FragmentsBindingModule_GuitarsFragment.GuitarsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsBindingModule_GuitarsFragment.GuitarsFragmentSubcomponent.Factory get() {
        return new GuitarsFragmentSubcomponentFactory();
      }
    };
    this.mainGuitarsFragmentSubcomponentFactoryProvider = new Provider<FragmentsBindingModule_MainGuitarsFragment.MainGuitarsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsBindingModule_MainGuitarsFragment.MainGuitarsFragmentSubcomponent.Factory get() {
        return new MainGuitarsFragmentSubcomponentFactory();
      }
    };
    this.acousticFragmentSubcomponentFactoryProvider = new Provider<FragmentsBindingModule_AcousticFragment.AcousticFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsBindingModule_AcousticFragment.AcousticFragmentSubcomponent.Factory get() {
        return new AcousticFragmentSubcomponentFactory();
      }
    };
    this.electricFragmentSubcomponentFactoryProvider = new Provider<FragmentsBindingModule_ElectricFragment.ElectricFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsBindingModule_ElectricFragment.ElectricFragmentSubcomponent.Factory get() {
        return new ElectricFragmentSubcomponentFactory();
      }
    };
    this.banjoFragmentSubcomponentFactoryProvider = new Provider<FragmentsBindingModule_BanjoFragment.BanjoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsBindingModule_BanjoFragment.BanjoFragmentSubcomponent.Factory get() {
        return new BanjoFragmentSubcomponentFactory();
      }
    };
    this.twelveStringFragmentSubcomponentFactoryProvider = new Provider<FragmentsBindingModule_TwelveStringFragment.TwelveStringFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsBindingModule_TwelveStringFragment.TwelveStringFragmentSubcomponent.Factory get(
          ) {
        return new TwelveStringFragmentSubcomponentFactory();
      }
    };
    this.metronomeFragmentSubcomponentFactoryProvider = new Provider<FragmentsBindingModule_MetronomeFragment.MetronomeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsBindingModule_MetronomeFragment.MetronomeFragmentSubcomponent.Factory get() {
        return new MetronomeFragmentSubcomponentFactory();
      }
    };
    this.tunerFragmentSubcomponentFactoryProvider = new Provider<FragmentsBindingModule_TunerFragment.TunerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsBindingModule_TunerFragment.TunerFragmentSubcomponent.Factory get() {
        return new TunerFragmentSubcomponentFactory();
      }
    };
    // The repository layer comes first. Each bridge wraps one outer component and is the root of
    // its branch of the graph.
    this.provideRepositoryProvider = new RepositoryProvider(dataComponentParam);
    // Both selected-guitar use cases work through the same Repository provider. GuitarsViewModel
    // gets both, while MainGuitarsViewModel and TunerViewModel get only the getter.
    this.getSelectedGuitarPositionUseCaseProvider = GetSelectedGuitarPositionUseCase_Factory.create(provideRepositoryProvider);
    this.setSelectedGuitarPositionUseCaseProvider = SetSelectedGuitarPositionUseCase_Factory.create(provideRepositoryProvider);
    // The guitars repository feeds only the guitars-list use case, and that use case feeds only
    // GuitarsViewModel.
    this.provideGuitarsRepositoryProvider = new GuitarsRepositoryProvider(guitarsComponentParam);
    this.getGuitarsListUseCaseProvider = GetGuitarsListUseCase_Factory.create(provideGuitarsRepositoryProvider);
    this.provideEcosystemRepositoryProvider = new EcosystemRepositoryProvider(ecosystemComponentParam);
    // Asking this provider for a GuitarsViewModel resolves four inputs. Two use cases are backed
    // by dataComponent.provideRepository(), one by guitarsComponent.provideGuitarsRepository(),
    // and the ecosystem repository comes from ecosystemComponent.
    this.guitarsViewModelProvider = GuitarsViewModel_Factory.create(getSelectedGuitarPositionUseCaseProvider, setSelectedGuitarPositionUseCaseProvider, getGuitarsListUseCaseProvider, provideEcosystemRepositoryProvider);
    this.provideMainGuitarRepositoryProvider = new MainGuitarRepositoryProvider(mainGuitarsComponentParam);
    // The chords use case comes from the main-guitars component. It is shared by
    // MainGuitarsViewModel and the acoustic, electric, banjo and twelve-string view models.
    this.getChordsListForSelectedGuitarUseCaseProvider = GetChordsListForSelectedGuitarUseCase_Factory.create(provideMainGuitarRepositoryProvider);
    this.mainGuitarsViewModelProvider = MainGuitarsViewModel_Factory.create(getSelectedGuitarPositionUseCaseProvider, getChordsListForSelectedGuitarUseCaseProvider, provideEcosystemRepositoryProvider);
    // The three sound use cases sit on the same Repository provider as the selected-guitar use
    // cases. They must be assigned before the six view models below that take them.
    this.unloadSoundByIdUseCaseProvider = UnloadSoundByIdUseCase_Factory.create(provideRepositoryProvider);
    this.loadSoundUseCaseProvider = LoadSoundUseCase_Factory.create(provideRepositoryProvider);
    this.playSoundByIdUseCaseProvider = PlaySoundByIdUseCase_Factory.create(provideRepositoryProvider);
    // The acoustic, electric, banjo and twelve-string view models take the same five inputs in the
    // same order: unload, load, play, chords list and ecosystem repository.
    this.acousticViewModelProvider = AcousticViewModel_Factory.create(unloadSoundByIdUseCaseProvider, loadSoundUseCaseProvider, playSoundByIdUseCaseProvider, getChordsListForSelectedGuitarUseCaseProvider, provideEcosystemRepositoryProvider);
    this.electricViewModelProvider = ElectricViewModel_Factory.create(unloadSoundByIdUseCaseProvider, loadSoundUseCaseProvider, playSoundByIdUseCaseProvider, getChordsListForSelectedGuitarUseCaseProvider, provideEcosystemRepositoryProvider);
    this.banjoViewModelProvider = BanjoViewModel_Factory.create(unloadSoundByIdUseCaseProvider, loadSoundUseCaseProvider, playSoundByIdUseCaseProvider, getChordsListForSelectedGuitarUseCaseProvider, provideEcosystemRepositoryProvider);
    this.twelveStringViewModelProvider = TwelveStringViewModel_Factory.create(unloadSoundByIdUseCaseProvider, loadSoundUseCaseProvider, playSoundByIdUseCaseProvider, getChordsListForSelectedGuitarUseCaseProvider, provideEcosystemRepositoryProvider);
    // MetronomeViewModel takes only the three sound use cases, with no chords list or ecosystem
    // repository.
    this.metronomeViewModelProvider = MetronomeViewModel_Factory.create(unloadSoundByIdUseCaseProvider, loadSoundUseCaseProvider, playSoundByIdUseCaseProvider);
    // In the tuner branch, the four note-request use cases share one tuner repository provider.
    // They must exist before tunerViewModelProvider is created.
    this.provideTunerRepositoryProvider = new TunerRepositoryProvider(tunerComponentParam);
    this.requestNotedForAcousticUseCaseProvider = RequestNotedForAcousticUseCase_Factory.create(provideTunerRepositoryProvider);
    this.requestNotedForBanjoUseCaseProvider = RequestNotedForBanjoUseCase_Factory.create(provideTunerRepositoryProvider);
    this.requestNotedForElectricUseCaseProvider = RequestNotedForElectricUseCase_Factory.create(provideTunerRepositoryProvider);
    this.requestNotedForTwelveStringUseCaseProvider = RequestNotedForTwelveStringUseCase_Factory.create(provideTunerRepositoryProvider);
    // Of these nine inputs, the selected-guitar getter, the three sound use cases and the
    // ecosystem repository come from shared branches. The four note-request providers are used by
    // no other view model.
    this.tunerViewModelProvider = TunerViewModel_Factory.create(getSelectedGuitarPositionUseCaseProvider, unloadSoundByIdUseCaseProvider, loadSoundUseCaseProvider, playSoundByIdUseCaseProvider, provideEcosystemRepositoryProvider, requestNotedForAcousticUseCaseProvider, requestNotedForBanjoUseCaseProvider, requestNotedForElectricUseCaseProvider, requestNotedForTwelveStringUseCaseProvider);
  }

  // Gives the App a dispatching injector built from the fragment-class map; each call builds a new
  // injector and a new map.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Sets the App's one injected member and returns the same instance it received.
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Each setter rejects null at once and returns the builder for chaining; calling a setter again
  // replaces the earlier value. build() then throws for any input that was never set, so a partly
  // configured builder never yields a component.
  private static final class Builder implements AppComponent.Builder {
    private Context context;

    private DataComponent dataComponent;

    private GuitarsComponent guitarsComponent;

    private MainGuitarsComponent mainGuitarsComponent;

    private EcosystemComponent ecosystemComponent;

    private TunerComponent tunerComponent;

    @Override
    public AppComponent.Builder context(Context context) {
      // A null Context fails here, before build() is reached, rather than being stored.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponent.Builder dataComponent(DataComponent dataComponent) {
      this.dataComponent = Preconditions.checkNotNull(dataComponent);
      return this;
    }

    @Override
    public AppComponent.Builder guitarsComponent(GuitarsComponent guitarsComponent) {
      this.guitarsComponent = Preconditions.checkNotNull(guitarsComponent);
      return this;
    }

    @Override
    public AppComponent.Builder mainGuitarsComponent(MainGuitarsComponent mainGuitarsComponent) {
      this.mainGuitarsComponent = Preconditions.checkNotNull(mainGuitarsComponent);
      return this;
    }

    @Override
    public AppComponent.Builder ecosystemComponent(EcosystemComponent ecosystemComponent) {
      this.ecosystemComponent = Preconditions.checkNotNull(ecosystemComponent);
      return this;
    }

    @Override
    public AppComponent.Builder tunerComponent(TunerComponent tunerComponent) {
      this.tunerComponent = Preconditions.checkNotNull(tunerComponent);
      return this;
    }

    @Override
    public AppComponent build() {
      // The checks run in this order, one per input, so when several inputs are missing the first
      // one in this list is reported.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dataComponent, DataComponent.class);
      Preconditions.checkBuilderRequirement(guitarsComponent, GuitarsComponent.class);
      Preconditions.checkBuilderRequirement(mainGuitarsComponent, MainGuitarsComponent.class);
      Preconditions.checkBuilderRequirement(ecosystemComponent, EcosystemComponent.class);
      Preconditions.checkBuilderRequirement(tunerComponent, TunerComponent.class);
      // Passes the Context last to match the constructor's parameter order, not the order of the
      // checks above.
      return new DaggerAppComponent(dataComponent, guitarsComponent, mainGuitarsComponent, ecosystemComponent, tunerComponent, context);
    }
  }

  // This factory is an inner class so that the subcomponent it creates can reach the enclosing
  // component's viewModelFactory(). It rejects a null fragment before creating one.
  private final class GuitarsFragmentSubcomponentFactory implements FragmentsBindingModule_GuitarsFragment.GuitarsFragmentSubcomponent.Factory {
    @Override
    public FragmentsBindingModule_GuitarsFragment.GuitarsFragmentSubcomponent create(
        GuitarsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GuitarsFragmentSubcomponentImpl(fragment);
    }
  }

  // Same pattern for MainGuitarsFragment; a null fragment throws before any subcomponent exists.
  private final class MainGuitarsFragmentSubcomponentFactory implements FragmentsBindingModule_MainGuitarsFragment.MainGuitarsFragmentSubcomponent.Factory {
    @Override
    public FragmentsBindingModule_MainGuitarsFragment.MainGuitarsFragmentSubcomponent create(
        MainGuitarsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainGuitarsFragmentSubcomponentImpl(fragment);
    }
  }

  // Same pattern for AcousticFragment.
  private final class AcousticFragmentSubcomponentFactory implements FragmentsBindingModule_AcousticFragment.AcousticFragmentSubcomponent.Factory {
    @Override
    public FragmentsBindingModule_AcousticFragment.AcousticFragmentSubcomponent create(
        AcousticFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AcousticFragmentSubcomponentImpl(fragment);
    }
  }

  // Same pattern for ElectricFragment.
  private final class ElectricFragmentSubcomponentFactory implements FragmentsBindingModule_ElectricFragment.ElectricFragmentSubcomponent.Factory {
    @Override
    public FragmentsBindingModule_ElectricFragment.ElectricFragmentSubcomponent create(
        ElectricFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ElectricFragmentSubcomponentImpl(fragment);
    }
  }

  // Same pattern for BanjoFragment.
  private final class BanjoFragmentSubcomponentFactory implements FragmentsBindingModule_BanjoFragment.BanjoFragmentSubcomponent.Factory {
    @Override
    public FragmentsBindingModule_BanjoFragment.BanjoFragmentSubcomponent create(BanjoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BanjoFragmentSubcomponentImpl(fragment);
    }
  }

  // Same pattern for TwelveStringFragment.
  private final class TwelveStringFragmentSubcomponentFactory implements FragmentsBindingModule_TwelveStringFragment.TwelveStringFragmentSubcomponent.Factory {
    @Override
    public FragmentsBindingModule_TwelveStringFragment.TwelveStringFragmentSubcomponent create(
        TwelveStringFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TwelveStringFragmentSubcomponentImpl(fragment);
    }
  }

  // Same pattern for MetronomeFragment.
  private final class MetronomeFragmentSubcomponentFactory implements FragmentsBindingModule_MetronomeFragment.MetronomeFragmentSubcomponent.Factory {
    @Override
    public FragmentsBindingModule_MetronomeFragment.MetronomeFragmentSubcomponent create(
        MetronomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MetronomeFragmentSubcomponentImpl(fragment);
    }
  }

  // Same pattern for TunerFragment.
  private final class TunerFragmentSubcomponentFactory implements FragmentsBindingModule_TunerFragment.TunerFragmentSubcomponent.Factory {
    @Override
    public FragmentsBindingModule_TunerFragment.TunerFragmentSubcomponent create(TunerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TunerFragmentSubcomponentImpl(fragment);
    }
  }

  // Holds no state of its own. Injection builds a fresh ViewModelFactory from the outer
  // component's providers and sets it on the fragment.
  private final class GuitarsFragmentSubcomponentImpl implements FragmentsBindingModule_GuitarsFragment.GuitarsFragmentSubcomponent {
    private GuitarsFragmentSubcomponentImpl(GuitarsFragment fragment) {

    }

    @Override
    public void inject(GuitarsFragment fragment) {
      injectGuitarsFragment(fragment);
    }

    private GuitarsFragment injectGuitarsFragment(GuitarsFragment instance) {
      // A new factory is built per injection, so two fragments never share a factory object,
      // though the providers inside are the same.
      GuitarsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Like the guitars subcomponent, its only work is setting a fresh ViewModelFactory on the
  // fragment.
  private final class MainGuitarsFragmentSubcomponentImpl implements FragmentsBindingModule_MainGuitarsFragment.MainGuitarsFragmentSubcomponent {
    private MainGuitarsFragmentSubcomponentImpl(MainGuitarsFragment fragment) {

    }

    @Override
    public void inject(MainGuitarsFragment fragment) {
      injectMainGuitarsFragment(fragment);
    }

    private MainGuitarsFragment injectMainGuitarsFragment(MainGuitarsFragment instance) {
      MainGuitarsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Same shape: injection sets a ViewModelFactory whose map also covers the seven other view
  // models, not just AcousticViewModel.
  private final class AcousticFragmentSubcomponentImpl implements FragmentsBindingModule_AcousticFragment.AcousticFragmentSubcomponent {
    private AcousticFragmentSubcomponentImpl(AcousticFragment fragment) {

    }

    @Override
    public void inject(AcousticFragment fragment) {
      injectAcousticFragment(fragment);
    }

    private AcousticFragment injectAcousticFragment(AcousticFragment instance) {
      AcousticFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Same shape as the acoustic subcomponent, for ElectricFragment.
  private final class ElectricFragmentSubcomponentImpl implements FragmentsBindingModule_ElectricFragment.ElectricFragmentSubcomponent {
    private ElectricFragmentSubcomponentImpl(ElectricFragment fragment) {

    }

    @Override
    public void inject(ElectricFragment fragment) {
      injectElectricFragment(fragment);
    }

    private ElectricFragment injectElectricFragment(ElectricFragment instance) {
      ElectricFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Same shape, for BanjoFragment.
  private final class BanjoFragmentSubcomponentImpl implements FragmentsBindingModule_BanjoFragment.BanjoFragmentSubcomponent {
    private BanjoFragmentSubcomponentImpl(BanjoFragment fragment) {

    }

    @Override
    public void inject(BanjoFragment fragment) {
      injectBanjoFragment(fragment);
    }

    private BanjoFragment injectBanjoFragment(BanjoFragment instance) {
      BanjoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Same shape, for TwelveStringFragment.
  private final class TwelveStringFragmentSubcomponentImpl implements FragmentsBindingModule_TwelveStringFragment.TwelveStringFragmentSubcomponent {
    private TwelveStringFragmentSubcomponentImpl(TwelveStringFragment fragment) {

    }

    @Override
    public void inject(TwelveStringFragment fragment) {
      injectTwelveStringFragment(fragment);
    }

    private TwelveStringFragment injectTwelveStringFragment(TwelveStringFragment instance) {
      TwelveStringFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Same shape, for MetronomeFragment.
  private final class MetronomeFragmentSubcomponentImpl implements FragmentsBindingModule_MetronomeFragment.MetronomeFragmentSubcomponent {
    private MetronomeFragmentSubcomponentImpl(MetronomeFragment fragment) {

    }

    @Override
    public void inject(MetronomeFragment fragment) {
      injectMetronomeFragment(fragment);
    }

    private MetronomeFragment injectMetronomeFragment(MetronomeFragment instance) {
      MetronomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Same shape, for TunerFragment. Its factory can serve TunerViewModel, whose provider chain is
  // the longest in this graph.
  private final class TunerFragmentSubcomponentImpl implements FragmentsBindingModule_TunerFragment.TunerFragmentSubcomponent {
    private TunerFragmentSubcomponentImpl(TunerFragment fragment) {

    }

    @Override
    public void inject(TunerFragment fragment) {
      injectTunerFragment(fragment);
    }

    private TunerFragment injectTunerFragment(TunerFragment instance) {
      TunerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Asks the data component again on every get(). Whether successive calls return one shared
  // Repository is decided by DataComponent, not here.
  private static final class RepositoryProvider implements Provider<Repository> {
    private final DataComponent dataComponent;

    RepositoryProvider(DataComponent dataComponent) {
      this.dataComponent = dataComponent;
    }

    @Override
    public Repository get() {
      // checkNotNullFromComponent throws if provideRepository() returns null, so a null never
      // reaches a use case.
      return Preconditions.checkNotNullFromComponent(dataComponent.provideRepository());
    }
  }

  // Bridge to the guitars component with the same per-call lookup and null check.
  private static final class GuitarsRepositoryProvider implements Provider<GuitarsRepository> {
    private final GuitarsComponent guitarsComponent;

    GuitarsRepositoryProvider(GuitarsComponent guitarsComponent) {
      this.guitarsComponent = guitarsComponent;
    }

    @Override
    public GuitarsRepository get() {
      return Preconditions.checkNotNullFromComponent(guitarsComponent.provideGuitarsRepository());
    }
  }

  // Bridge to the ecosystem component. Because six of the view models draw on it through one
  // provider, a null from provideEcosystemRepository() would fail any of them at creation.
  private static final class EcosystemRepositoryProvider implements Provider<EcosystemRepository> {
    private final EcosystemComponent ecosystemComponent;

    EcosystemRepositoryProvider(EcosystemComponent ecosystemComponent) {
      this.ecosystemComponent = ecosystemComponent;
    }

    @Override
    public EcosystemRepository get() {
      return Preconditions.checkNotNullFromComponent(ecosystemComponent.provideEcosystemRepository());
    }
  }

  // Bridge to the main-guitars component, used only by the chords-list use case.
  private static final class MainGuitarRepositoryProvider implements Provider<MainGuitarRepository> {
    private final MainGuitarsComponent mainGuitarsComponent;

    MainGuitarRepositoryProvider(MainGuitarsComponent mainGuitarsComponent) {
      this.mainGuitarsComponent = mainGuitarsComponent;
    }

    @Override
    public MainGuitarRepository get() {
      return Preconditions.checkNotNullFromComponent(mainGuitarsComponent.provideMainGuitarRepository());
    }
  }

  // Bridge to the tuner component, used only by the four note-request use cases; a null result
  // throws when one of them is created.
  private static final class TunerRepositoryProvider implements Provider<TunerRepository> {
    private final TunerComponent tunerComponent;

    TunerRepositoryProvider(TunerComponent tunerComponent) {
      this.tunerComponent = tunerComponent;
    }

    @Override
    public TunerRepository get() {
      return Preconditions.checkNotNullFromComponent(tunerComponent.provideTunerRepository());
    }
  }
}
