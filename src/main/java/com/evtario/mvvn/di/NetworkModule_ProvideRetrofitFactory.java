/*
 * Supplies Retrofit to Dagger. It resolves an OkHttpClient, a Gson and a NetworkConfiguration from
 * three providers and passes them to NetworkModule.provideRetrofit, which sets the base URL,
 * client, converters and call adapter.
 */
package com.evtario.mvvn.di;

import com.google.gson.Gson;
import com.evtario.mvvn.data.remote.config.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Source of the HTTP client the Retrofit instance sends requests through.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Source of the base URL passed to the Retrofit builder.
   */
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves client, Gson and configuration in that order. Any failure in those providers
    // surfaces from this call.
    return proxyProvideRetrofit(httpClientProvider.get(), gsonProvider.get(), networkConfigurationProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new NetworkModule_ProvideRetrofitFactory(httpClientProvider, gsonProvider, networkConfigurationProvider);
  }

  public static Retrofit proxyProvideRetrofit(OkHttpClient httpClient, Gson gson,
      NetworkConfiguration networkConfiguration) {
    // Throws NullPointerException with this message if the module returns null rather than a
    // Retrofit.
    return Preconditions.checkNotNull(NetworkModule.provideRetrofit(httpClient, gson, networkConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
