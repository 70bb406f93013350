/*
 * Module behind the camera entry of ActivityBindingModule. It declares a subcomponent for
 * CameraActivity that uses CameraModule, and binds that subcomponent's builder into the map of
 * injector factories under the CameraActivity class key, which is how dagger-android finds the
 * injector for that class. The private constructor keeps the module from being instantiated.
 */
package com.evtario.mvvn.di;

import com.evtario.mvvn.di.scope.ActivityScoped;
import com.evtario.mvvn.ui.camera.CameraActivity;
import com.evtario.mvvn.ui.camera.CameraModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a CameraActivity injector under its class key.
 */
@Module(subcomponents = ActivityBindingModule_CameraActivity.CameraActivitySubcomponent.class)
public abstract class ActivityBindingModule_CameraActivity {
  private ActivityBindingModule_CameraActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CameraActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {CameraModule.class})
  @ActivityScoped
  public interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CameraActivity> {}
  }
}
