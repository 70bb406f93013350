/*
 * Supplies GoogleAuthUtil instances: create() wraps a provider of GoogleSignInClient, get() builds
 * a new GoogleAuthUtil from a freshly obtained client on each call, and newGoogleAuthUtil() builds
 * one from a given client.
 */
package com.evtario.mvvn.domain.providers.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAuthUtil_Factory implements Factory<GoogleAuthUtil> {
  private final Provider<GoogleSignInClient> signInClientProvider;

  public GoogleAuthUtil_Factory(Provider<GoogleSignInClient> signInClientProvider) {
    this.signInClientProvider = signInClientProvider;
  }

  @Override
  public GoogleAuthUtil get() {
    return new GoogleAuthUtil(signInClientProvider.get());
  }

  public static GoogleAuthUtil_Factory create(Provider<GoogleSignInClient> signInClientProvider) {
    return new GoogleAuthUtil_Factory(signInClientProvider);
  }

  public static GoogleAuthUtil newGoogleAuthUtil(GoogleSignInClient signInClient) {
    return new GoogleAuthUtil(signInClient);
  }
}
