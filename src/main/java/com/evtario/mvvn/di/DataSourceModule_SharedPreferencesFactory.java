/*
 * Supplies SharedPreferences by resolving a Context from its provider and passing it to
 * DataSourceModule.sharedPreferences.
 */
package com.evtario.mvvn.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each get goes through the module again; the one shared instance comes from the @Singleton
    // scope that the component applies around this factory.
    return proxySharedPreferences(contextProvider.get());
  }

  public static DataSourceModule_SharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new DataSourceModule_SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences proxySharedPreferences(Context context) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(DataSourceModule.sharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
