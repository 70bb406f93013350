/*
 * Makes SplashActivity injectable. The @Binds method keys its subcomponent Builder under
 * SplashActivity.class in the app-wide map of injector factories, and the subcomponent installs
 * SplashModule under @ActivityScoped.
 */
package com.evtario.mvvn.di;

import com.evtario.mvvn.di.scope.ActivityScoped;
import com.evtario.mvvn.ui.splash.SplashActivity;
import com.evtario.mvvn.ui.splash.SplashModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a SplashActivity injector under its class key.
 */
@Module(subcomponents = ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBindingModule_SplashActivity {
  private ActivityBindingModule_SplashActivity() {}

  /**
   * The class key is what the injection lookup matches against, so it must name the same activity
   * the subcomponent injects.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {SplashModule.class})
  @ActivityScoped
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
