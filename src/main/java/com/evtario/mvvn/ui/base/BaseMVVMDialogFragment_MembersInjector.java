/*
 * Dagger members injector for BaseMVVMDialogFragment. injectMembers first sets the child fragment
 * injector through DaggerDialogFragment's own injector, then assigns the view model factory from
 * its provider. Both providers are called only at injection time.
 */
package com.evtario.mvvn.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseMVVMDialogFragment_MembersInjector<T extends BaseViewModel> implements MembersInjector<BaseMVVMDialogFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BaseMVVMDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static <T extends BaseViewModel> MembersInjector<BaseMVVMDialogFragment<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BaseMVVMDialogFragment_MembersInjector<T>(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BaseMVVMDialogFragment<T> instance) {
    // The factory has to be in place before onCreateView, which passes it to ViewModelProviders.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Can be called on its own to set only the factory.
   */
  public static <T extends BaseViewModel> void injectFactory(BaseMVVMDialogFragment<T> instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
