/*
 * Dagger factory for ClassroomRepositoryImpl, holding one provider per constructor argument: the
 * auth data source, the students data store, the GTOService backend and the Google service.
 */
package com.evtario.mvvn.data.repsitory;

import com.evtario.mvvn.data.local.auth.AuthDataSource;
import com.evtario.mvvn.data.local.student.StudentsDataStore;
import com.evtario.mvvn.data.remote.google.GoogleService;
import com.evtario.mvvn.data.remote.gto.GTOService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassroomRepositoryImpl_Factory implements Factory<ClassroomRepositoryImpl> {
  /**
   * The four providers are kept in the same order as the repository constructor's parameters, and
   * get() passes them in that order.
   */
  private final Provider<AuthDataSource> authDataSourceProvider;

  private final Provider<StudentsDataStore> studentsDataStoreProvider;

  private final Provider<GTOService> gtoServiceProvider;

  private final Provider<GoogleService> googleServiceProvider;

  public ClassroomRepositoryImpl_Factory(
      Provider<AuthDataSource> authDataSourceProvider,
      Provider<StudentsDataStore> studentsDataStoreProvider,
      Provider<GTOService> gtoServiceProvider,
      Provider<GoogleService> googleServiceProvider) {
    this.authDataSourceProvider = authDataSourceProvider;
    this.studentsDataStoreProvider = studentsDataStoreProvider;
    this.gtoServiceProvider = gtoServiceProvider;
    this.googleServiceProvider = googleServiceProvider;
  }

  @Override
  public ClassroomRepositoryImpl get() {
    // Each call resolves all four providers in constructor order and returns a new repository. The
    // class is marked @Singleton, but this factory caches nothing, so sharing one instance depends
    // on how its user wraps the factory.
    return new ClassroomRepositoryImpl(
        authDataSourceProvider.get(),
        studentsDataStoreProvider.get(),
        gtoServiceProvider.get(),
        googleServiceProvider.get());
  }

  public static ClassroomRepositoryImpl_Factory create(
      Provider<AuthDataSource> authDataSourceProvider,
      Provider<StudentsDataStore> studentsDataStoreProvider,
      Provider<GTOService> gtoServiceProvider,
      Provider<GoogleService> googleServiceProvider) {
    // Keeps the providers unresolved; none is called until get().
    return new ClassroomRepositoryImpl_Factory(
        authDataSourceProvider,
        studentsDataStoreProvider,
        gtoServiceProvider,
        googleServiceProvider);
  }

  public static ClassroomRepositoryImpl newClassroomRepositoryImpl(
      AuthDataSource authDataSource,
      StudentsDataStore studentsDataStore,
      GTOService gtoService,
      GoogleService googleService) {
    // Builds the repository directly from dependencies that are already resolved, with no
    // providers involved.
    return new ClassroomRepositoryImpl(
        authDataSource, studentsDataStore, gtoService, googleService);
  }
}
