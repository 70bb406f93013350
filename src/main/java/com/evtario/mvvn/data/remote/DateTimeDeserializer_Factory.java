/*
 * Factory for the no-argument DateTimeDeserializer: create returns one shared factory from a
 * holder class that is loaded lazily, while get and newDateTimeDeserializer build a new adapter on
 * each call.
 */
package com.evtario.mvvn.data.remote;

import dagger.internal.Factory;

public final class DateTimeDeserializer_Factory implements Factory<DateTimeDeserializer> {
  @Override
  public DateTimeDeserializer get() {
    return new DateTimeDeserializer();
  }

  public static DateTimeDeserializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeDeserializer newDateTimeDeserializer() {
    return new DateTimeDeserializer();
  }

  private static final class InstanceHolder {
    private static final DateTimeDeserializer_Factory INSTANCE = new DateTimeDeserializer_Factory();
  }
}
