package com.evtario.mvvn.data.local.auth;

import android.content.SharedPreferences;

import com.evtario.mvvn.data.mapper.DataMapper;
import com.evtario.mvvn.model.AuthData;
import com.evtario.mvvn.model.DomainStatus;

import io.reactivex.Single;

import javax.inject.Inject;

public class AuthDataSourceImpl implements AuthDataSource {

    /**
     * All three keys share one preferences file, so clearAuthData wipes every one of them.
     */
    private static final String KEY_TOKEN = "key_token";
    private static final String KEY_USER = "key_user";
    private static final String KEY_DOMAIN_STATUS = "key_domain_status";

    private final SharedPreferences sharedPreferences;
    private final DataMapper dataMapper;

    @Inject
    public AuthDataSourceImpl(SharedPreferences sharedPreferences, DataMapper dataMapper) {
        this.sharedPreferences = sharedPreferences;
        this.dataMapper = dataMapper;
    }

    @Override
    public Single<AuthData> getAuthData() {
        return Single.create(emitter -> {
            String userJson = sharedPreferences.getString(KEY_USER, null);
            // If no user is stored, it emits an UNAUTHORIZED placeholder instead of an error.
            if (userJson != null) emitter.onSuccess(dataMapper.fromString(userJson, AuthData.class));
            else emitter.onSuccess(new AuthData(AuthData.UserType.UNAUTHORIZED));
        });
    }

    @Override
    public Single<AuthData> storeAuthData(AuthData authData) {
            return Single.fromCallable(() -> {
                // apply() writes to disk asynchronously. Reads from the same preferences see the
                // value at once, even before the disk write ends.
                sharedPreferences.edit()
                        .putString(KEY_USER, dataMapper.toString(authData))
                        .apply();
                return authData;
            });
    }

    @Override
    public Single<AuthData> clearAuthData() {
        return Single.create(emitter -> {
            // clear() removes every key in this preferences file, not only the auth keys.
            sharedPreferences.edit().clear().apply();
            emitter.onSuccess(new AuthData(AuthData.UserType.UNAUTHORIZED));
        });
    }

    @Override
    public void storeDomainStatus(DomainStatus domainStatus) {
        sharedPreferences.edit()
                .putString(KEY_DOMAIN_STATUS, dataMapper.toString(domainStatus))
                .apply();
    }

    @Override
    public DomainStatus getDomainStatus() {
        String json = sharedPreferences.getString(KEY_DOMAIN_STATUS, null);
        return dataMapper.fromString(json, DomainStatus.class);
    }

    @Override
    public boolean hasStoredAuthData() {
        return sharedPreferences.contains(KEY_USER);
    }


    @Override
    public String getAuthToken() {
        return sharedPreferences.getString(KEY_TOKEN, "");
    }

    @Override
    public Single<Boolean> isUserSignedIn() {
        return Single.create(emitter -> {
            // Signed in means a non-empty token is stored, independent of hasStoredAuthData.
            emitter.onSuccess(!sharedPreferences.getString(KEY_TOKEN, "").equals(""));
        });
    }

    @Override
    public void storeToken(String token) {
        // Passing null removes the key, so isUserSignedIn then emits false.
        sharedPreferences.edit()
                .putString(KEY_TOKEN, token)
                .apply();
    }
}
