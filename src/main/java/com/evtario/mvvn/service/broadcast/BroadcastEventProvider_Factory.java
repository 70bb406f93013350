/*
 * Supplies BroadcastEventProvider. get builds a new one on each call, and the one-per-component
 * rule comes from the class's @Singleton scope. The stateless factory itself is one shared
 * instance.
 */
package com.evtario.mvvn.service.broadcast;

import dagger.internal.Factory;

public final class BroadcastEventProvider_Factory implements Factory<BroadcastEventProvider> {
  @Override
  public BroadcastEventProvider get() {
    return new BroadcastEventProvider();
  }

  public static BroadcastEventProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BroadcastEventProvider newBroadcastEventProvider() {
    return new BroadcastEventProvider();
  }

  private static final class InstanceHolder {
    private static final BroadcastEventProvider_Factory INSTANCE = new BroadcastEventProvider_Factory();
  }
}
