/*
 * Supplies the fixed GoogleSignInOptions to Dagger. The module method takes no inputs, so this
 * factory needs no providers and one shared instance is enough.
 */
package com.evtario.mvvn.di;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  @Override
  public GoogleSignInOptions get() {
    return proxyProvideGoogleSignInOptions();
  }

  public static NetworkModule_ProvideGoogleSignInOptionsFactory create() {
    // With no state to hold, every caller gets the same factory, which the holder class creates
    // lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static GoogleSignInOptions proxyProvideGoogleSignInOptions() {
    // Rebuilds the options on each call, and throws NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNull(NetworkModule.provideGoogleSignInOptions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideGoogleSignInOptionsFactory INSTANCE = new NetworkModule_ProvideGoogleSignInOptionsFactory();
  }
}
