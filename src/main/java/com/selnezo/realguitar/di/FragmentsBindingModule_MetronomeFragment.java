package com.selnezo.realguitar.di;

import com.brimetor.feature_main_guitar.presentation.metronome.MetronomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsBindingModule.metronomeFragment(): the subcomponent that injects MetronomeFragment, and the
 * map entry that lets DispatchingAndroidInjector find its factory by the fragment's class.
 */
@Module(subcomponents = FragmentsBindingModule_MetronomeFragment.MetronomeFragmentSubcomponent.class)
public abstract class FragmentsBindingModule_MetronomeFragment {
  private FragmentsBindingModule_MetronomeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MetronomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MetronomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MetronomeFragmentSubcomponent extends AndroidInjector<MetronomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MetronomeFragment> {
    }
  }
}
