/*
 * Supplies SocketProvider instances: create() always returns the same shared factory, while get()
 * and newSocketProvider() each build a new SocketProvider.
 */
package com.evtario.mvvn.domain.providers;

import dagger.internal.Factory;

public final class SocketProvider_Factory implements Factory<SocketProvider> {
  private static final SocketProvider_Factory INSTANCE = new SocketProvider_Factory();

  @Override
  public SocketProvider get() {
    return new SocketProvider();
  }

  public static SocketProvider_Factory create() {
    return INSTANCE;
  }

  public static SocketProvider newSocketProvider() {
    return new SocketProvider();
  }
}
