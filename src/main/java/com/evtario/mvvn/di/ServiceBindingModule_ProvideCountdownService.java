/*
 * Registers CountdownService with dagger-android. A subcomponent builder goes into the
 * injector-factory map under the service's class, and the lookup uses it to build a scoped
 * injector.
 */
package com.evtario.mvvn.di;

import com.evtario.mvvn.di.scope.ServiceScoped;
import com.evtario.mvvn.service.countdown.CountdownService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBindingModule_ProvideCountdownService.CountdownServiceSubcomponent.class)
public abstract class ServiceBindingModule_ProvideCountdownService {
  /**
   * The private constructor stops this holder of bindings from being instantiated.
   */
  private ServiceBindingModule_ProvideCountdownService() {}

  /**
   * Adds the builder to the map keyed by CountdownService.class; that key must be unique across
   * the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(CountdownService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CountdownServiceSubcomponent.Builder builder);

  @Subcomponent
  @ServiceScoped
  public interface CountdownServiceSubcomponent extends AndroidInjector<CountdownService> {
    /**
     * Lets dagger-android seed the subcomponent with the service instance before building it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CountdownService> {}
  }
}
