/*
 * Makes ImageViewActivity injectable. The @Binds method puts the subcomponent's Builder into the
 * app-wide map of injector factories, keyed by ImageViewActivity.class. The subcomponent it builds
 * installs ImageViewModule under @ActivityScoped for one activity instance.
 */
package com.evtario.mvvn.di;

import com.evtario.mvvn.di.scope.ActivityScoped;
import com.evtario.mvvn.ui.image.ImageViewActivity;
import com.evtario.mvvn.ui.image.ImageViewModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a ImageViewActivity injector under its class key.
 */
@Module(subcomponents = ActivityBindingModule_ImageViewActivity.ImageViewActivitySubcomponent.class)
public abstract class ActivityBindingModule_ImageViewActivity {
  /**
   * Private constructor: Dagger only reads this module for its bindings and never instantiates it.
   */
  private ActivityBindingModule_ImageViewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ImageViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImageViewActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {ImageViewModule.class})
  @ActivityScoped
  public interface ImageViewActivitySubcomponent extends AndroidInjector<ImageViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageViewActivity> {}
  }
}
