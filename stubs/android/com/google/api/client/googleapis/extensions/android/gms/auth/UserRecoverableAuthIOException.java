/*
 * Stand-in for google-api-client-android's Google account credential, which needs Google Play
 * services' token service (a sign-in service, not rebuilt here). See README "Stand-ins".
 */
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.content.Intent;

import java.io.IOException;

/**
 * A token request the user must settle on a screen that the intent opens.
 */
public class UserRecoverableAuthIOException extends IOException {

    private final Intent intent;

    /**
     * Takes the intent directly; the library wraps a UserRecoverableAuthException.
     */
    public UserRecoverableAuthIOException(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
