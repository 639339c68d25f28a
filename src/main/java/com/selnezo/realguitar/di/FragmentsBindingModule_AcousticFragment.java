package com.selnezo.realguitar.di;

import com.brimetor.feature_main_guitar.presentation.acoustic.AcousticFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsBindingModule.acousticFragment(): the subcomponent that injects AcousticFragment, and the
 * map entry that lets DispatchingAndroidInjector find its factory by the fragment's class.
 */
@Module(subcomponents = FragmentsBindingModule_AcousticFragment.AcousticFragmentSubcomponent.class)
public abstract class FragmentsBindingModule_AcousticFragment {
  private FragmentsBindingModule_AcousticFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AcousticFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AcousticFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AcousticFragmentSubcomponent extends AndroidInjector<AcousticFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AcousticFragment> {
    }
  }
}
