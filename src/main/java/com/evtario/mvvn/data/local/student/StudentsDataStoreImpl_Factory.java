/*
 * Dagger Factory that builds a new StudentsDataStoreImpl on each get, taking a SharedPreferences
 * and a DataMapper from their providers at that moment. create wraps the providers for use in the
 * component graph, while newStudentsDataStoreImpl builds a store straight from instances the
 * caller already has. No instance is kept here, so any reuse has to come from the component's
 * scoping.
 */
package com.evtario.mvvn.data.local.student;

import android.content.SharedPreferences;

import com.evtario.mvvn.data.mapper.DataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentsDataStoreImpl_Factory implements Factory<StudentsDataStoreImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DataMapper> dataMapperProvider;

  public StudentsDataStoreImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataMapper> dataMapperProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public StudentsDataStoreImpl get() {
    // The providers are asked again on every call, so each new store gets whatever instances they
    // return at that time.
    return new StudentsDataStoreImpl(sharedPreferencesProvider.get(), dataMapperProvider.get());
  }

  public static StudentsDataStoreImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataMapper> dataMapperProvider) {
    return new StudentsDataStoreImpl_Factory(sharedPreferencesProvider, dataMapperProvider);
  }

  public static StudentsDataStoreImpl newStudentsDataStoreImpl(SharedPreferences sharedPreferences,
      DataMapper dataMapper) {
    return new StudentsDataStoreImpl(sharedPreferences, dataMapper);
  }
}
