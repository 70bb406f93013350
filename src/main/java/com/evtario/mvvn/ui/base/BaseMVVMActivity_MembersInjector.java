/*
 * Dagger members injector for BaseMVVMActivity and its subclasses. It first fills the two fragment
 * injector fields that DaggerAppCompatActivity needs, using that class's own injector, and then
 * sets the view model factory. The providers are stored and called only inside injectMembers, so
 * each injection takes its values from them at that moment. The factory is written directly, which
 * requires the activity's field to stay visible in this package.
 */
package com.evtario.mvvn.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseMVVMActivity_MembersInjector<T extends BaseViewModel> implements MembersInjector<BaseMVVMActivity<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BaseMVVMActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static <T extends BaseViewModel> MembersInjector<BaseMVVMActivity<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BaseMVVMActivity_MembersInjector<T>(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BaseMVVMActivity<T> instance) {
    // Base class fields are set before this class's own factory field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Can be called on its own to set only the factory on an activity.
   */
  public static <T extends BaseViewModel> void injectFactory(BaseMVVMActivity<T> instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
