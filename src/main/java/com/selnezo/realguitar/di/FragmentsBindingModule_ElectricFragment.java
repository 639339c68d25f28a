package com.selnezo.realguitar.di;

import com.brimetor.feature_main_guitar.presentation.electric.ElectricFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsBindingModule.electricFragment(): the subcomponent that injects ElectricFragment, and the
 * map entry that lets DispatchingAndroidInjector find its factory by the fragment's class.
 */
@Module(subcomponents = FragmentsBindingModule_ElectricFragment.ElectricFragmentSubcomponent.class)
public abstract class FragmentsBindingModule_ElectricFragment {
  private FragmentsBindingModule_ElectricFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ElectricFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ElectricFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ElectricFragmentSubcomponent extends AndroidInjector<ElectricFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ElectricFragment> {
    }
  }
}
