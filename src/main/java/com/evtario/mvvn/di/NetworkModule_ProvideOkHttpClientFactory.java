/*
 * Supplies OkHttpClient to Dagger by resolving a NetworkConfiguration and passing it to
 * NetworkModule.provideOkHttpClient, which reads its connection timeout.
 */
package com.evtario.mvvn.di;

import com.evtario.mvvn.data.remote.config.NetworkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Configuration source read on each get(). The client's read and write timeouts come from its
   * connection-timeout value.
   */
  private final Provider<NetworkConfiguration> defaultNetworkConfigProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<NetworkConfiguration> defaultNetworkConfigProvider) {
    this.defaultNetworkConfigProvider = defaultNetworkConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Builds a new client per call with no caching here; a timeout read from the configuration is
    // applied in seconds.
    return proxyProvideOkHttpClient(defaultNetworkConfigProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<NetworkConfiguration> defaultNetworkConfigProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(defaultNetworkConfigProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkConfiguration networkConfiguration) {
    // Static path that bypasses the provider, and throws NullPointerException if the module yields
    // null.
    return Preconditions.checkNotNull(NetworkModule.provideOkHttpClient(networkConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
