/*
 * Dagger factory that makes a new CountdownEventProvider on every get or newCountdownEventProvider
 * call. create always returns the same static, stateless factory instance.
 */
package com.evtario.mvvn.service.countdown;

import dagger.internal.Factory;

public final class CountdownEventProvider_Factory implements Factory<CountdownEventProvider> {
  private static final CountdownEventProvider_Factory INSTANCE = new CountdownEventProvider_Factory();

  @Override
  public CountdownEventProvider get() {
    return new CountdownEventProvider();
  }

  public static CountdownEventProvider_Factory create() {
    return INSTANCE;
  }

  public static CountdownEventProvider newCountdownEventProvider() {
    return new CountdownEventProvider();
  }
}
