package com.selnezo.realguitar.di;

import com.brimetor.feature_main_guitar.presentation.main.MainGuitarsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsBindingModule.mainGuitarsFragment(): the subcomponent that injects MainGuitarsFragment, and the
 * map entry that lets DispatchingAndroidInjector find its factory by the fragment's class.
 */
@Module(subcomponents = FragmentsBindingModule_MainGuitarsFragment.MainGuitarsFragmentSubcomponent.class)
public abstract class FragmentsBindingModule_MainGuitarsFragment {
  private FragmentsBindingModule_MainGuitarsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainGuitarsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainGuitarsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainGuitarsFragmentSubcomponent extends AndroidInjector<MainGuitarsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainGuitarsFragment> {
    }
  }
}
