/*
 * Runs Google sign-in and sign-out and reports each outcome as an Event on one of two LiveData
 * streams held by this singleton. makeSignInIntent() gives the intent to launch, and the caller
 * passes its result data to signIn(), which reads the account at once and posts success or
 * failure. signOut() starts the client's asynchronous sign-out and returns before it finishes.
 * Each method returns the same LiveData on every call, so observers also see the results of later
 * calls.
 */
package com.evtario.mvvn.domain.providers.auth;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.evtario.mvvn.ui.base.event.Event;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoogleAuthUtil implements AuthUtil {

    private MutableLiveData<Event<SignInResult>> _signInAction = new MutableLiveData<>();
    /**
     * Read-only view of the mutable stream above, so callers can observe it but not post to it.
     */
    LiveData<Event<SignInResult>> signInAction = _signInAction;

    private MutableLiveData<Event<SignOutResult>> _signOutAction = new MutableLiveData<>();
    LiveData<Event<SignOutResult>> signOutAction = _signOutAction;

    private final GoogleSignInClient signInClient;

    @Inject
    public GoogleAuthUtil(GoogleSignInClient signInClient) {
        this.signInClient = signInClient;
    }

    @Override
    public Intent makeSignInIntent() {
        return signInClient.getSignInIntent();
    }

    @Override
    public LiveData<Event<SignInResult>> signIn(Intent data) {
        try {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // Throws the task's ApiException when sign-in failed; the catch below turns it into a
            // failed result.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            if (account != null) {
                // postValue delivers on the main thread, so observers may receive the result after
                // this method has returned.
                _signInAction.postValue(new Event<>(new SignInResult.SignInSuccess(account)));
            } else {
                // A missing account is treated as a failure with its own exception, so observers
                // never get a success without an account.
                _signInAction.postValue(new Event<>(new SignInResult.SignInFailed(new RuntimeException("Can't sign in"))));
            }
        } catch (ApiException e) {
            e.printStackTrace();
            _signInAction.postValue(new Event<>(new SignInResult.SignInFailed(e)));
        }
        return signInAction;
    }

    @Override
    public LiveData<Event<SignOutResult>> signOut() {
        // Results arrive later through the listeners; the LiveData returned below holds no new
        // value yet.
        signInClient.signOut()
                .addOnSuccessListener(result -> _signOutAction.postValue(new Event<>(new SignOutResult.SignOutSuccess())))
                .addOnFailureListener(e -> _signOutAction.postValue(new Event<>(new SignOutResult.SignOutFailure(e))));
        return signOutAction;
    }

}
