/*
 * Supplies GoogleSignInClient to Dagger. It resolves a Context and the sign-in options from two
 * providers and passes both to NetworkModule.provideGoogleSignInClient, which wraps
 * GoogleSignIn.getClient.
 */
package com.evtario.mvvn.di;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  /**
   * Source of the Context given to the sign-in client; it is read on every get().
   */
  private final Provider<Context> contextProvider;

  /**
   * Source of the sign-in options; it is read on every get() after the context.
   */
  private final Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  public NetworkModule_ProvideGoogleSignInClientFactory(Provider<Context> contextProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider) {
    this.contextProvider = contextProvider;
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // Resolves the context first, then the options, and builds a client from them. Nothing is
    // cached here, so repeated calls return separate clients unless the provider wrapping this
    // factory caches.
    return proxyProvideGoogleSignInClient(contextProvider.get(), googleSignInOptionsProvider.get());
  }

  public static NetworkModule_ProvideGoogleSignInClientFactory create(
      Provider<Context> contextProvider, Provider<GoogleSignInOptions> googleSignInOptionsProvider) {
    return new NetworkModule_ProvideGoogleSignInClientFactory(contextProvider, googleSignInOptionsProvider);
  }

  public static GoogleSignInClient proxyProvideGoogleSignInClient(Context context,
      GoogleSignInOptions googleSignInOptions) {
    // Static path that bypasses the providers. A null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.provideGoogleSignInClient(context, googleSignInOptions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
