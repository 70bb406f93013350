/*
 * Supplies the @Network Gson to Dagger. It holds providers for the LocalDateTime, Boolean and
 * Float adapters, resolves all three on each get(), and passes them in that order to
 * NetworkModule.provideNetworkGson.
 */
package com.evtario.mvvn.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.LocalDateTime;

public final class NetworkModule_ProvideNetworkGsonFactory implements Factory<Gson> {
  /**
   * Must provide the LocalDateTime adapter that the module registers on the Gson.
   */
  private final Provider<TypeAdapter<LocalDateTime>> dateTimeDeserializerProvider;

  /**
   * Provides the adapter the module registers for boxed Boolean.
   */
  private final Provider<TypeAdapter<Boolean>> booleanDeserializerProvider;

  /**
   * Provides the adapter the module registers for boxed Float.
   */
  private final Provider<TypeAdapter<Float>> floatDeserializerProvider;

  public NetworkModule_ProvideNetworkGsonFactory(
      Provider<TypeAdapter<LocalDateTime>> dateTimeDeserializerProvider,
      Provider<TypeAdapter<Boolean>> booleanDeserializerProvider,
      Provider<TypeAdapter<Float>> floatDeserializerProvider) {
    this.dateTimeDeserializerProvider = dateTimeDeserializerProvider;
    this.booleanDeserializerProvider = booleanDeserializerProvider;
    this.floatDeserializerProvider = floatDeserializerProvider;
  }

  @Override
  public Gson get() {
    // The argument order must match the module signature: date-time, then Boolean, then Float.
    // Swapping the two same-shaped generic providers would not compile, because their types
    // differ.
    return proxyProvideNetworkGson(dateTimeDeserializerProvider.get(), booleanDeserializerProvider.get(), floatDeserializerProvider.get());
  }

  public static NetworkModule_ProvideNetworkGsonFactory create(
      Provider<TypeAdapter<LocalDateTime>> dateTimeDeserializerProvider,
      Provider<TypeAdapter<Boolean>> booleanDeserializerProvider,
      Provider<TypeAdapter<Float>> floatDeserializerProvider) {
    return new NetworkModule_ProvideNetworkGsonFactory(dateTimeDeserializerProvider, booleanDeserializerProvider, floatDeserializerProvider);
  }

  public static Gson proxyProvideNetworkGson(TypeAdapter<LocalDateTime> dataTimeSerializer,
      TypeAdapter<Boolean> booleanSerializer, TypeAdapter<Float> floatSerializer) {
    // The module returns a new Gson each time, and a null return is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.provideNetworkGson(dataTimeSerializer, booleanSerializer, floatSerializer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
