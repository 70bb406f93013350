/*
 * Sets the two injected members of a NavigationFragment: the child fragment injector from the
 * Dagger support fragment base and the view model factory from BaseMVVMFragment. Unlike the
 * activity injectors, it sets no framework fragment injector.
 */
package com.evtario.mvvn.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NavigationFragment_MembersInjector<T extends BaseViewModel>
    implements MembersInjector<NavigationFragment<T>> {
  /**
   * Unresolved Provider; a new value is requested each time injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NavigationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static <T extends BaseViewModel> MembersInjector<NavigationFragment<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NavigationFragment_MembersInjector<T>(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NavigationFragment<T> instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The child fragment injector is set first, then the factory, each through the static setter
    // of the class that declares it.
    BaseMVVMFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
