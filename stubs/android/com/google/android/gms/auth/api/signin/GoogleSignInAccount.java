/*
 * Stand-in for Google Play services' Google Sign-In (a sign-in service, not rebuilt here): only
 * the members this app calls, in plain form. See README "Stand-ins".
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {

    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public Account getAccount() {
        return new Account(email, "com.google");
    }
}
