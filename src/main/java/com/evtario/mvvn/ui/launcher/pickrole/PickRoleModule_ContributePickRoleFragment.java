/*
 * Declares the subcomponent that injects PickRoleFragment and puts its builder into a map keyed by
 * PickRoleFragment.class. Android injection looks up the injector factory for a fragment class in
 * that map.
 */
package com.evtario.mvvn.ui.launcher.pickrole;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PickRoleModule_ContributePickRoleFragment.PickRoleFragmentSubcomponent.class)
public abstract class PickRoleModule_ContributePickRoleFragment {
  private PickRoleModule_ContributePickRoleFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PickRoleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickRoleFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent's builder is the AndroidInjector.Factory that the map entry above hands out.
   */
  @Subcomponent
  public interface PickRoleFragmentSubcomponent extends AndroidInjector<PickRoleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickRoleFragment> {}
  }
}
