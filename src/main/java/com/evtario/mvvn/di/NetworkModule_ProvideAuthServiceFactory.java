/*
 * Supplies GTOService instances to Dagger: it takes a Retrofit from the provider it was built with
 * and hands it to NetworkModule.provideAuthService.
 */
package com.evtario.mvvn.di;

import com.evtario.mvvn.data.remote.gto.GTOService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthServiceFactory implements Factory<GTOService> {
  private final Provider<Retrofit> _retrofitProvider;

  public NetworkModule_ProvideAuthServiceFactory(Provider<Retrofit> _retrofitProvider) {
    this._retrofitProvider = _retrofitProvider;
  }

  @Override
  public GTOService get() {
    // Keeps no instance itself; it resolves Retrofit again and creates a new service proxy on each
    // call.
    return proxyProvideAuthService(_retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthServiceFactory create(
      Provider<Retrofit> _retrofitProvider) {
    return new NetworkModule_ProvideAuthServiceFactory(_retrofitProvider);
  }

  public static GTOService proxyProvideAuthService(Retrofit _retrofit) {
    // If the module method returns null, a NullPointerException with this message is thrown
    // instead of null being injected.
    return Preconditions.checkNotNull(NetworkModule.provideAuthService(_retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
