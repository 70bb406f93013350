/*
 * Factory for GsonDataMapper: get asks the Gson provider and builds a new mapper on every call,
 * create wraps the provider, and newGsonDataMapper builds a mapper from a given Gson. Singleton
 * reuse comes from the component that wraps this factory.
 */
package com.evtario.mvvn.data.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GsonDataMapper_Factory implements Factory<GsonDataMapper> {
  private final Provider<Gson> gsonProvider;

  public GsonDataMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonDataMapper get() {
    return new GsonDataMapper(gsonProvider.get());
  }

  public static GsonDataMapper_Factory create(Provider<Gson> gsonProvider) {
    return new GsonDataMapper_Factory(gsonProvider);
  }

  public static GsonDataMapper newGsonDataMapper(Gson gson) {
    return new GsonDataMapper(gson);
  }
}
