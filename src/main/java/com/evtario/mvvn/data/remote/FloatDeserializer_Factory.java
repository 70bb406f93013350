/*
 * Factory for the no-argument FloatDeserializer: create returns one shared factory from a holder
 * class that is loaded lazily, and get or newFloatDeserializer builds a new adapter on each call.
 */
package com.evtario.mvvn.data.remote;

import dagger.internal.Factory;

public final class FloatDeserializer_Factory implements Factory<FloatDeserializer> {
  @Override
  public FloatDeserializer get() {
    return new FloatDeserializer();
  }

  public static FloatDeserializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FloatDeserializer newFloatDeserializer() {
    return new FloatDeserializer();
  }

  private static final class InstanceHolder {
    private static final FloatDeserializer_Factory INSTANCE = new FloatDeserializer_Factory();
  }
}
