/*
 * Stand-in for Google Play services' Google Sign-In (a sign-in service, not rebuilt here): only
 * the members this app calls, in plain form. See README "Stand-ins".
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * The device's account picker answers the sign-in intent with the chosen account's email under
 * AccountManager.KEY_ACCOUNT_NAME, or with a failure status under EXTRA_STATUS_CODE. The account
 * that signed in last is kept until sign-out.
 */
public final class GoogleSignIn {

    public static final String EXTRA_STATUS_CODE = "googleSignInStatusCode";
    /** The status of a result that carries no account: the user backed out of the picker. */
    public static final int SIGN_IN_CANCELLED = 12501;

    static final String PREFS = "google_sign_in_stand_in";
    static final String KEY_EMAIL = "email";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getApplicationContext(), options);
    }

    /**
     * Reads the email saved in this app's SharedPreferences. Play services returns its own stored
     * account, which also holds the name, photo and ID token where requested.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = prefs(context).getString(KEY_EMAIL, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Task.forException(new ApiException(SIGN_IN_CANCELLED));
        }
        int status = data.getIntExtra(EXTRA_STATUS_CODE, 0);
        String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (status != 0 || email == null) {
            return Task.forException(new ApiException(status != 0 ? status : SIGN_IN_CANCELLED));
        }
        GoogleSignInClient client = GoogleSignInClient.current;
        if (client != null) {
            prefs(client.context).edit().putString(KEY_EMAIL, email).commit();
        }
        return Task.forResult(new GoogleSignInAccount(email));
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
