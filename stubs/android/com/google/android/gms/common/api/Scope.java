/*
 * Stand-in for Google Play services' Google Sign-In (a sign-in service, not rebuilt here): only
 * the members this app calls, in plain form. See README "Stand-ins".
 */
package com.google.android.gms.common.api;

public final class Scope {

    private final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }
}
