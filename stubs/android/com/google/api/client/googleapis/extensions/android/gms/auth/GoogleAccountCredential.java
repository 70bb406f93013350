/*
 * Stand-in for google-api-client-android's Google account credential, which needs Google Play
 * services' token service (a sign-in service, not rebuilt here). See README "Stand-ins".
 */
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.util.Collection;

/**
 * Signs each request with a bearer token. Without the token service, the token is the selected
 * account's name, which the Classroom stand-in server reads as the caller.
 */
public class GoogleAccountCredential implements HttpRequestInitializer {

    private final Collection<String> scopes;
    private Account selectedAccount;

    private GoogleAccountCredential(Collection<String> scopes) {
        this.scopes = scopes;
    }

    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential(scopes);
    }

    public GoogleAccountCredential setSelectedAccount(Account selectedAccount) {
        this.selectedAccount = selectedAccount;
        return this;
    }

    @Override
    public void initialize(HttpRequest request) {
        if (selectedAccount != null) {
            request.getHeaders().setAuthorization("Bearer " + selectedAccount.name);
        }
    }
}
