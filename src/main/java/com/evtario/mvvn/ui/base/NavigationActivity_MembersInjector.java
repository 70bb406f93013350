/*
 * Sets the injected members of a NavigationActivity. These are the same three as
 * LocalizedActivity's, because NavigationActivity declares none: two fragment injectors for the
 * Dagger AppCompat activity base and the view model factory for BaseMVVMActivity. Each value is
 * passed to the static setter on the class that declares the field.
 */
package com.evtario.mvvn.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NavigationActivity_MembersInjector<T extends BaseViewModel>
    implements MembersInjector<NavigationActivity<T>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Providers are stored unresolved; get is called only inside injectMembers, once per field on
   * each call.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NavigationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Generic static factory, so callers get a MembersInjector typed for their own view model class.
   */
  public static <T extends BaseViewModel> MembersInjector<NavigationActivity<T>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NavigationActivity_MembersInjector<T>(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NavigationActivity<T> instance) {
    // The support-library and framework fragment injectors are separate fields, each with its own
    // Provider.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseMVVMActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
