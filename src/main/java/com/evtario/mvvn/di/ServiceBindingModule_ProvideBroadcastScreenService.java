/*
 * Registers BroadcastScreenService with dagger-android. A per-service subcomponent builder is put
 * into the injector-factory map under the service's class, so the map lookup can build a scoped
 * injector for that service.
 */
package com.evtario.mvvn.di;

import com.evtario.mvvn.di.scope.ServiceScoped;
import com.evtario.mvvn.service.broadcast.BroadcastScreenService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBindingModule_ProvideBroadcastScreenService.BroadcastScreenServiceSubcomponent.class)
public abstract class ServiceBindingModule_ProvideBroadcastScreenService {
  /**
   * The private constructor stops this holder of bindings from being instantiated.
   */
  private ServiceBindingModule_ProvideBroadcastScreenService() {}

  /**
   * Adds the builder to the map keyed by BroadcastScreenService.class; a second entry under the
   * same key would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(BroadcastScreenService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BroadcastScreenServiceSubcomponent.Builder builder);

  @Subcomponent
  @ServiceScoped
  public interface BroadcastScreenServiceSubcomponent extends AndroidInjector<BroadcastScreenService> {
    /**
     * Lets dagger-android seed the subcomponent with the service instance before building it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BroadcastScreenService> {}
  }
}
