/*
 * Fills a BlockUrlDialog's injected members from two providers. One supplies the child fragment
 * injector that the Dagger dialog base type needs, and the other supplies the ViewModel factory
 * declared on the MVVM dialog base. injectMembers hands each assignment to the injector of the
 * class that declares that field. It calls get on both providers on every injection.
 */
package com.evtario.mvvn.ui.teacher.students.block;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evtario.mvvn.ui.base.BaseMVVMDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BlockUrlDialog_MembersInjector implements MembersInjector<BlockUrlDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BlockUrlDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static entry point with the same arguments as the constructor, for the places where a
   * MembersInjector is wired up.
   */
  public static MembersInjector<BlockUrlDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BlockUrlDialog_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BlockUrlDialog instance) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVVMDialogFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
