/*
 * Sets the socketProvider field of a BaseSocketViewModel from a Provider. injectMembers asks the
 * Provider for a value on each call and hands it to the static setter, which callers can also use
 * directly.
 */
package com.evtario.mvvn.ui.base;

import com.evtario.mvvn.domain.providers.SocketProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSocketViewModel_MembersInjector implements MembersInjector<BaseSocketViewModel> {
  private final Provider<SocketProvider> socketProvider;

  public BaseSocketViewModel_MembersInjector(Provider<SocketProvider> socketProvider) {
    this.socketProvider = socketProvider;
  }

  public static MembersInjector<BaseSocketViewModel> create(
      Provider<SocketProvider> socketProvider) {
    return new BaseSocketViewModel_MembersInjector(socketProvider);
  }

  @Override
  public void injectMembers(BaseSocketViewModel instance) {
    injectSocketProvider(instance, socketProvider.get());
  }

  public static void injectSocketProvider(BaseSocketViewModel instance,
      SocketProvider socketProvider) {
    instance.socketProvider = socketProvider;
  }
}
