package com.selnezo.realguitar.di;

import com.brimetor.feature_tuner.presentation.TunerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsBindingModule.tunerFragment(): the subcomponent that injects TunerFragment, and the
 * map entry that lets DispatchingAndroidInjector find its factory by the fragment's class.
 */
@Module(subcomponents = FragmentsBindingModule_TunerFragment.TunerFragmentSubcomponent.class)
public abstract class FragmentsBindingModule_TunerFragment {
  private FragmentsBindingModule_TunerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TunerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TunerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TunerFragmentSubcomponent extends AndroidInjector<TunerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TunerFragment> {
    }
  }
}
