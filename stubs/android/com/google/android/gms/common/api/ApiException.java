/*
 * Stand-in for Google Play services' Google Sign-In (a sign-in service, not rebuilt here): only
 * the members this app calls, in plain form. See README "Stand-ins".
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    public ApiException(int statusCode) {
        super(statusCode + ": sign-in failed");
    }
}
