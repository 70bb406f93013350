/*
 * Contract for Google-account sign-in by user type, for sign-out and for reading the current
 * AuthData, each delivered as one Single result.
 */
package com.evtario.mvvn.domain.repository;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.evtario.mvvn.model.AuthData;

import io.reactivex.Single;

public interface AuthRepository {




    Single<AuthData> signIn(AuthData.UserType userType, GoogleSignInAccount account);

    Single<AuthData> signOut();

    Single<AuthData> getAuthData();


}
