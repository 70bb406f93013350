/*
 * Factory for the no-argument BooleanDeserializer. create always returns one shared factory, held
 * in a holder class that is loaded lazily, while get and newBooleanDeserializer build a new
 * adapter on each call.
 */
package com.evtario.mvvn.data.remote;

import dagger.internal.Factory;

public final class BooleanDeserializer_Factory implements Factory<BooleanDeserializer> {
  @Override
  public BooleanDeserializer get() {
    return new BooleanDeserializer();
  }

  public static BooleanDeserializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanDeserializer newBooleanDeserializer() {
    return new BooleanDeserializer();
  }

  private static final class InstanceHolder {
    private static final BooleanDeserializer_Factory INSTANCE = new BooleanDeserializer_Factory();
  }
}
