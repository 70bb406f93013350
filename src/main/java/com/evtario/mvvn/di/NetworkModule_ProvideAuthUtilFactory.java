/*
 * Supplies AuthUtil to Dagger by resolving a GoogleSignInClient from its provider and passing it
 * to NetworkModule.provideAuthUtil.
 */
package com.evtario.mvvn.di;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.evtario.mvvn.domain.providers.auth.AuthUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthUtilFactory implements Factory<AuthUtil> {
  private final Provider<GoogleSignInClient> signInClientProvider;

  public NetworkModule_ProvideAuthUtilFactory(Provider<GoogleSignInClient> signInClientProvider) {
    this.signInClientProvider = signInClientProvider;
  }

  @Override
  public AuthUtil get() {
    // The client is fetched when get() runs, not at construction, so building this factory does
    // not force the sign-in client into existence.
    return proxyProvideAuthUtil(signInClientProvider.get());
  }

  public static NetworkModule_ProvideAuthUtilFactory create(
      Provider<GoogleSignInClient> signInClientProvider) {
    return new NetworkModule_ProvideAuthUtilFactory(signInClientProvider);
  }

  /**
   * Static entry that skips the provider. It fails with NullPointerException if the module method
   * returns null.
   */
  public static AuthUtil proxyProvideAuthUtil(GoogleSignInClient signInClient) {
    return Preconditions.checkNotNull(NetworkModule.provideAuthUtil(signInClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
