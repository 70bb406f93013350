/*
 * Roots the injection graph at the application. The listed modules make up its singleton bindings,
 * and the binding modules feed the injector maps that activities and services look up when they
 * inject themselves.
 */
package com.evtario.mvvn.di;

import com.evtario.App;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Root component. The App is its seed, and every activity, fragment and service injector hangs off
 * it.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        DataSourceModule.class,
        NetworkModule.class,
        RepositoryModule.class,
        ViewModelModule.class,
        ActivityBindingModule.class,
        ServiceBindingModule.class
})
public interface AppComponent extends AndroidInjector<App> {

    // AndroidInjector.Builder's seedInstance binds the App passed to create, which is how
    // AppModule can receive it.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<App> {
    }
}
