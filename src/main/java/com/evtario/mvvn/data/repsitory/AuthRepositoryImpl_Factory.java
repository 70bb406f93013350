/*
 * Dagger factory for AuthRepositoryImpl, holding one provider per constructor argument: the Google
 * service, the local auth data source and the GTOService backend.
 */
package com.evtario.mvvn.data.repsitory;

import com.evtario.mvvn.data.local.auth.AuthDataSource;
import com.evtario.mvvn.data.remote.google.GoogleService;
import com.evtario.mvvn.data.remote.gto.GTOService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<GoogleService> googleServiceProvider;

  private final Provider<AuthDataSource> authDataSourceProvider;

  private final Provider<GTOService> gtoServiceProvider;

  public AuthRepositoryImpl_Factory(
      Provider<GoogleService> googleServiceProvider,
      Provider<AuthDataSource> authDataSourceProvider,
      Provider<GTOService> gtoServiceProvider) {
    this.googleServiceProvider = googleServiceProvider;
    this.authDataSourceProvider = authDataSourceProvider;
    this.gtoServiceProvider = gtoServiceProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Each get() calls all three providers in constructor order and returns a new repository.
    // Nothing is cached here, so whether an instance is shared depends on how this factory is
    // used.
    return new AuthRepositoryImpl(
        googleServiceProvider.get(), authDataSourceProvider.get(), gtoServiceProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<GoogleService> googleServiceProvider,
      Provider<AuthDataSource> authDataSourceProvider,
      Provider<GTOService> gtoServiceProvider) {
    // Stores the providers without resolving them; none is called until get().
    return new AuthRepositoryImpl_Factory(
        googleServiceProvider, authDataSourceProvider, gtoServiceProvider);
  }

  public static AuthRepositoryImpl newAuthRepositoryImpl(
      GoogleService googleService, AuthDataSource authDataSource, GTOService gtoService) {
    // Constructs the repository directly from values that are already resolved, for callers that
    // have no providers.
    return new AuthRepositoryImpl(googleService, authDataSource, gtoService);
  }
}
