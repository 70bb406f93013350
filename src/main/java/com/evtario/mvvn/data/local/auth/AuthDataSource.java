package com.evtario.mvvn.data.local.auth;

import com.evtario.mvvn.model.AuthData;
import com.evtario.mvvn.model.DomainStatus;

import io.reactivex.Single;

/**
 * Local storage contract for user auth data, the auth token and domain status.
 */
public interface AuthDataSource {

    Single<AuthData> getAuthData();

    Single<AuthData> storeAuthData(AuthData authData);

    Single<AuthData> clearAuthData();

    void storeDomainStatus(DomainStatus domainStatus);

    DomainStatus getDomainStatus();

    boolean hasStoredAuthData();

    String getAuthToken();

    void storeToken(String token);

    Single<Boolean> isUserSignedIn();
}
