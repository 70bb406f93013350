/*
 * Dagger members injector for BaseMVVMFragment. injectMembers first sets the child fragment
 * injector through DaggerFragment's own injector, then assigns the view model factory. The
 * providers are stored and called only when injection happens.
 */
package com.evtario.mvvn.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseMVVMFragment_MembersInjector<T extends BaseViewModel> implements MembersInjector<BaseMVVMFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BaseMVVMFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static <T extends BaseViewModel> MembersInjector<BaseMVVMFragment<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BaseMVVMFragment_MembersInjector<T>(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BaseMVVMFragment<T> instance) {
    // The factory must be set before onCreateView, which hands it to ViewModelProviders.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Can be called on its own to set only the factory on a fragment.
   */
  public static <T extends BaseViewModel> void injectFactory(BaseMVVMFragment<T> instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
