package com.selnezo.realguitar.di;

import com.brimetor.feature_main_guitar.presentation.banjo.BanjoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentsBindingModule.banjoFragment(): the subcomponent that injects BanjoFragment, and the
 * map entry that lets DispatchingAndroidInjector find its factory by the fragment's class.
 */
@Module(subcomponents = FragmentsBindingModule_BanjoFragment.BanjoFragmentSubcomponent.class)
public abstract class FragmentsBindingModule_BanjoFragment {
  private FragmentsBindingModule_BanjoFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BanjoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BanjoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BanjoFragmentSubcomponent extends AndroidInjector<BanjoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BanjoFragment> {
    }
  }
}
