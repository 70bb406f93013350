/*
 * Fills the injected fields of a StudentsFragment when Dagger injects it. Two providers supply the
 * values: the child-fragment injector used by the dagger-android fragment base, and the
 * ViewModelProvider.Factory used by the MVVM base. create builds the injector. injectMembers asks
 * each provider for a value on every call, so the providers' scoping decides whether fragments
 * share these objects.
 */
package com.evtario.mvvn.ui.teacher.students;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evtario.mvvn.ui.base.BaseMVVMFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StudentsFragment_MembersInjector implements MembersInjector<StudentsFragment> {

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public StudentsFragment_MembersInjector(

      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,

      Provider<ViewModelProvider.Factory> factoryProvider) {

    this.childFragmentInjectorProvider = childFragmentInjectorProvider;

    this.factoryProvider = factoryProvider;

  }

  public static MembersInjector<StudentsFragment> create(

      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,

      Provider<ViewModelProvider.Factory> factoryProvider) {

    return new StudentsFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);

  }

  @Override

  public void injectMembers(StudentsFragment instance) {

    // Both fields are set through the static helpers of the respective base classes, so this class
    // needs no access to their fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());

    BaseMVVMFragment_MembersInjector.injectFactory(instance, factoryProvider.get());

  }

}
