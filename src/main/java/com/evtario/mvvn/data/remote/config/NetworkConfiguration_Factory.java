/*
 * Dagger Factory for NetworkConfiguration: get takes an AuthDataSource from its provider and
 * builds a new configuration, create wraps the provider for the component graph, and
 * newNetworkConfiguration builds one from an instance the caller has. @Singleton reuse comes from
 * the component that holds this factory, not from the factory.
 */
package com.evtario.mvvn.data.remote.config;

import com.evtario.mvvn.data.local.auth.AuthDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfiguration_Factory implements Factory<NetworkConfiguration> {
  private final Provider<AuthDataSource> authDataSourceProvider;

  public NetworkConfiguration_Factory(Provider<AuthDataSource> authDataSourceProvider) {
    this.authDataSourceProvider = authDataSourceProvider;
  }

  @Override
  public NetworkConfiguration get() {
    // The provider is asked on every call, so each configuration gets the auth source the provider
    // returns at that moment.
    return new NetworkConfiguration(authDataSourceProvider.get());
  }

  public static NetworkConfiguration_Factory create(Provider<AuthDataSource> authDataSourceProvider) {
    return new NetworkConfiguration_Factory(authDataSourceProvider);
  }

  public static NetworkConfiguration newNetworkConfiguration(AuthDataSource authDataSource) {
    return new NetworkConfiguration(authDataSource);
  }
}
