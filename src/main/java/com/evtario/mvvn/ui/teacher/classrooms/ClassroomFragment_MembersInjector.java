/*
 * Fills the injected fields of a ClassroomFragment. injectMembers takes a child-fragment injector
 * and a ViewModelProvider.Factory from their providers and passes each one to the injector of the
 * base class that declares that field. The providers are read on each call, so every injected
 * fragment gets whatever its providers return at that moment.
 */
package com.evtario.mvvn.ui.teacher.classrooms;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evtario.mvvn.ui.base.BaseMVVMFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassroomFragment_MembersInjector implements MembersInjector<ClassroomFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ClassroomFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<ClassroomFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ClassroomFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ClassroomFragment instance) {
    // The child-fragment injector is set first, then the view-model factory that the base fragment
    // uses to build its view model.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseMVVMFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
