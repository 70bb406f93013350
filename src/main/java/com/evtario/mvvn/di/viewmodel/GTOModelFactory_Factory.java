/*
 * Builds GTOModelFactory instances for the injector: create() wraps a provider of the view-model
 * creator map, get() builds a new factory on every call, and newGTOModelFactory() builds one
 * straight from an existing map.
 */
package com.evtario.mvvn.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class GTOModelFactory_Factory implements Factory<GTOModelFactory> {
  /**
   * Read again on each get(), so every factory gets whatever map the provider returns at that
   * moment.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public GTOModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public GTOModelFactory get() {
    return new GTOModelFactory(creatorsProvider.get());
  }

  public static GTOModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new GTOModelFactory_Factory(creatorsProvider);
  }

  public static GTOModelFactory newGTOModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new GTOModelFactory(creators);
  }
}
