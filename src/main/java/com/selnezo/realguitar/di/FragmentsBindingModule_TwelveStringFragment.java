package com.selnezo.realguitar.di;

import com.brimetor.feature_main_guitar.presentation.twelve_string.TwelveStringFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsBindingModule.twelveStringFragment(): the subcomponent that injects TwelveStringFragment, and the
 * map entry that lets DispatchingAndroidInjector find its factory by the fragment's class.
 */
@Module(subcomponents = FragmentsBindingModule_TwelveStringFragment.TwelveStringFragmentSubcomponent.class)
public abstract class FragmentsBindingModule_TwelveStringFragment {
  private FragmentsBindingModule_TwelveStringFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TwelveStringFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwelveStringFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TwelveStringFragmentSubcomponent extends AndroidInjector<TwelveStringFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwelveStringFragment> {
    }
  }
}
