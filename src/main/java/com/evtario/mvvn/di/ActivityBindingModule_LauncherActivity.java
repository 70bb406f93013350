/*
 * Makes LauncherActivity injectable by keying its subcomponent Builder under
 * LauncherActivity.class in the app-wide map of injector factories. That subcomponent joins the
 * launcher, pick-role and sign-in modules in one activity scope.
 */
package com.evtario.mvvn.di;

import com.evtario.mvvn.di.scope.ActivityScoped;
import com.evtario.mvvn.ui.launcher.LauncherActivity;
import com.evtario.mvvn.ui.launcher.LauncherModule;
import com.evtario.mvvn.ui.launcher.pickrole.PickRoleModule;
import com.evtario.mvvn.ui.launcher.signin.SignInModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a LauncherActivity injector under its class key.
 */
@Module(subcomponents = ActivityBindingModule_LauncherActivity.LauncherActivitySubcomponent.class)
public abstract class ActivityBindingModule_LauncherActivity {
  private ActivityBindingModule_LauncherActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LauncherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LauncherActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {LauncherModule.class, PickRoleModule.class, SignInModule.class})
  @ActivityScoped
  public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LauncherActivity> {}
  }
}
