/*
 * Supplies the @Mapper Gson: get calls DataSourceModule.provideMapperGson and rejects a null
 * result. With no dependencies, the factory itself is one shared instance.
 */
package com.evtario.mvvn.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_ProvideMapperGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return proxyProvideMapperGson();
  }

  /**
   * InstanceHolder loads on the first create call, which gives a lazy single factory without
   * locking.
   */
  public static DataSourceModule_ProvideMapperGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson proxyProvideMapperGson() {
    return Preconditions.checkNotNull(DataSourceModule.provideMapperGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final DataSourceModule_ProvideMapperGsonFactory INSTANCE = new DataSourceModule_ProvideMapperGsonFactory();
  }
}
