package com.evtario.mvvn.data.local.auth;

import android.content.SharedPreferences;

import com.evtario.mvvn.data.mapper.DataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AuthDataSourceImpl_Factory implements Factory<AuthDataSourceImpl> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<DataMapper> dataMapperProvider;

    public AuthDataSourceImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<DataMapper> dataMapperProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.dataMapperProvider = dataMapperProvider;
    }

    @Override
    public AuthDataSourceImpl get() {
        return new AuthDataSourceImpl(
                sharedPreferencesProvider.get(), dataMapperProvider.get());
    }

    public static AuthDataSourceImpl_Factory create(
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<DataMapper> dataMapperProvider) {
        return new AuthDataSourceImpl_Factory(sharedPreferencesProvider, dataMapperProvider);
    }

    // Builds an instance directly from ready dependencies, without going through providers.
    public static AuthDataSourceImpl newAuthDataSourceImpl(
            SharedPreferences sharedPreferences, DataMapper dataMapper) {
        return new AuthDataSourceImpl(sharedPreferences, dataMapper);
    }
}
