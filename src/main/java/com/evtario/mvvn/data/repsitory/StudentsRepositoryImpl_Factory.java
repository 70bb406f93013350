/*
 * Dagger Factory that builds a StudentsRepositoryImpl from four providers: googleService,
 * gtoService, the students data store and the auth data source. get asks every provider on each
 * call and returns a new repository, so two calls give two repositories, each with its own
 * blocked-url subject, unless the component scopes the binding. create wraps the providers for the
 * graph, while newStudentsRepositoryImpl takes instances the caller already has.
 */
package com.evtario.mvvn.data.repsitory;

import com.evtario.mvvn.data.local.auth.AuthDataSource;
import com.evtario.mvvn.data.local.student.StudentsDataStore;
import com.evtario.mvvn.data.remote.google.GoogleService;
import com.evtario.mvvn.data.remote.gto.GTOService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentsRepositoryImpl_Factory implements Factory<StudentsRepositoryImpl> {
  private final Provider<GoogleService> googleServiceProvider;

  private final Provider<GTOService> gtoServiceProvider;

  private final Provider<StudentsDataStore> studentsDataStoreProvider;

  private final Provider<AuthDataSource> authDataSourceProvider;

  public StudentsRepositoryImpl_Factory(Provider<GoogleService> googleServiceProvider,
      Provider<GTOService> gtoServiceProvider, Provider<StudentsDataStore> studentsDataStoreProvider,
      Provider<AuthDataSource> authDataSourceProvider) {
    this.googleServiceProvider = googleServiceProvider;
    this.gtoServiceProvider = gtoServiceProvider;
    this.studentsDataStoreProvider = studentsDataStoreProvider;
    this.authDataSourceProvider = authDataSourceProvider;
  }

  @Override
  public StudentsRepositoryImpl get() {
    // The arguments follow the constructor's parameter order; because all four types differ,
    // passing them in the wrong order fails to compile.
    return new StudentsRepositoryImpl(googleServiceProvider.get(), gtoServiceProvider.get(), studentsDataStoreProvider.get(), authDataSourceProvider.get());
  }

  public static StudentsRepositoryImpl_Factory create(Provider<GoogleService> googleServiceProvider,
      Provider<GTOService> gtoServiceProvider, Provider<StudentsDataStore> studentsDataStoreProvider,
      Provider<AuthDataSource> authDataSourceProvider) {
    return new StudentsRepositoryImpl_Factory(googleServiceProvider, gtoServiceProvider, studentsDataStoreProvider, authDataSourceProvider);
  }

  public static StudentsRepositoryImpl newStudentsRepositoryImpl(GoogleService googleService,
      GTOService gtoService, StudentsDataStore studentsDataStore, AuthDataSource authDataSource) {
    return new StudentsRepositoryImpl(googleService, gtoService, studentsDataStore, authDataSource);
  }
}
