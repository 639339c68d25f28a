package com.selnezo.realguitar.di;

import com.brimetor.feature_guitars.presentation.GuitarsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsBindingModule.guitarsFragment(): the subcomponent that injects GuitarsFragment, and the
 * map entry that lets DispatchingAndroidInjector find its factory by the fragment's class.
 */
@Module(subcomponents = FragmentsBindingModule_GuitarsFragment.GuitarsFragmentSubcomponent.class)
public abstract class FragmentsBindingModule_GuitarsFragment {
  private FragmentsBindingModule_GuitarsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(GuitarsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuitarsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GuitarsFragmentSubcomponent extends AndroidInjector<GuitarsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuitarsFragment> {
    }
  }
}
