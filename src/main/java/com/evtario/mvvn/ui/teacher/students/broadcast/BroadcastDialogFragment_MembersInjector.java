/*
 * Fills the injected members of a BroadcastDialogFragment from two providers: the child fragment
 * injector and the ViewModelProvider.Factory. Each injectMembers call asks both providers for a
 * value and hands it to the injection helpers of the fragment's base classes, so the fragment
 * receives only what those parents declare.
 */
package com.evtario.mvvn.ui.teacher.students.broadcast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evtario.mvvn.ui.base.BaseMVVMDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BroadcastDialogFragment_MembersInjector
    implements MembersInjector<BroadcastDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BroadcastDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BroadcastDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BroadcastDialogFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BroadcastDialogFragment instance) {
    // Both providers are asked again on every injection, so their scoping decides whether
    // instances are shared between fragments.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVVMDialogFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
