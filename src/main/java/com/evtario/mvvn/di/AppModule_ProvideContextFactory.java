/*
 * Supplies Context to the graph by calling AppModule.provideContext with the App taken from its
 * provider.
 */
package com.evtario.mvvn.di;

import android.content.Context;

import com.evtario.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // Unscoped: every get asks the provider again and calls the module anew.
    return proxyProvideContext(module, appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module, Provider<App> appProvider) {
    return new AppModule_ProvideContextFactory(module, appProvider);
  }

  public static Context proxyProvideContext(AppModule instance, App app) {
    // checkNotNull turns a null from provideContext into a NullPointerException carrying this
    // message, so a null never enters the graph.
    return Preconditions.checkNotNull(instance.provideContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
