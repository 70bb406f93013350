/*
 * Dagger factory that builds GoogleServiceImpl from a Context provider and a GoogleSignInClient
 * provider.
 */
package com.evtario.mvvn.data.remote.google;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleServiceImpl_Factory implements Factory<GoogleServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleSignInClient> signInClientProvider;

  public GoogleServiceImpl_Factory(
      Provider<Context> contextProvider, Provider<GoogleSignInClient> signInClientProvider) {
    this.contextProvider = contextProvider;
    this.signInClientProvider = signInClientProvider;
  }

  @Override
  public GoogleServiceImpl get() {
    // Asks both providers on every call and returns a new instance each time; the factory itself
    // keeps no instance.
    return new GoogleServiceImpl(contextProvider.get(), signInClientProvider.get());
  }

  /**
   * Wraps the given providers without calling them; they are read only when get() runs.
   */
  public static GoogleServiceImpl_Factory create(
      Provider<Context> contextProvider, Provider<GoogleSignInClient> signInClientProvider) {
    return new GoogleServiceImpl_Factory(contextProvider, signInClientProvider);
  }

  /**
   * Builds an instance directly from values that are already resolved, bypassing the providers.
   */
  public static GoogleServiceImpl newGoogleServiceImpl(
      Context context, GoogleSignInClient signInClient) {
    return new GoogleServiceImpl(context, signInClient);
  }
}
