/*
 * Fills the injected fields of PickRoleFragment. injectMembers first sets the child fragment
 * injector through the DaggerFragment injector, then the ViewModelProvider factory through the
 * BaseMVVMFragment injector. Each call takes the value from its Provider at that moment, so how
 * often new instances appear depends on whoever supplied the providers.
 */
package com.evtario.mvvn.ui.launcher.pickrole;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evtario.mvvn.ui.base.BaseMVVMFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PickRoleFragment_MembersInjector implements MembersInjector<PickRoleFragment> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PickRoleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PickRoleFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PickRoleFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PickRoleFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVVMFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
