/*
 * Stand-in for Google Play services' Google Sign-In (a sign-in service, not rebuilt here): only
 * the members this app calls, in plain form. See README "Stand-ins".
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
