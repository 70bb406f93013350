/*
 * Registers BroadcastStudentService with dagger-android. A per-service subcomponent builder goes
 * into the injector-factory map under that service's class, so the lookup can build a scoped
 * injector for it.
 */
package com.evtario.mvvn.di;

import com.evtario.mvvn.di.scope.ServiceScoped;
import com.evtario.student.service.BroadcastStudentService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBindingModule_ProvideBroadcastStudentService.BroadcastStudentServiceSubcomponent.class)
public abstract class ServiceBindingModule_ProvideBroadcastStudentService {
  /**
   * The private constructor stops this holder of bindings from being instantiated.
   */
  private ServiceBindingModule_ProvideBroadcastStudentService() {}

  /**
   * Adds the builder to the map keyed by BroadcastStudentService.class; a duplicate key elsewhere
   * would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(BroadcastStudentService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BroadcastStudentServiceSubcomponent.Builder builder);

  @Subcomponent
  @ServiceScoped
  public interface BroadcastStudentServiceSubcomponent extends AndroidInjector<BroadcastStudentService> {
    /**
     * Lets dagger-android seed the subcomponent with the service instance before building it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BroadcastStudentService> {}
  }
}
