/*
 * Holds the sign-in screen's state and runs a two-step sign-in: a Google account sign-in through
 * AuthUtil, then a sign-in with AuthRepository for the chosen role. Each stream keeps a private
 * mutable LiveData and exposes a read-only view of it to the fragment. signIn adds AuthUtil's
 * result to signInAction as a mediator source. On success, doSignIn subscribes to the repository
 * and posts the AuthData to signInAction, or, on a recoverable auth failure, posts the recovery
 * intent to signInIntent. Other failures go to onError with a retry action.
 */
package com.evtario.mvvn.ui.launcher.signin;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.evtario.mvvn.domain.providers.auth.AuthUtil;
import com.evtario.mvvn.domain.providers.auth.SignInResult;
import com.evtario.mvvn.domain.repository.AuthRepository;
import com.evtario.mvvn.model.AuthData;
import com.evtario.mvvn.ui.base.BaseViewModel;
import com.evtario.mvvn.ui.base.event.Event;
import com.evtario.mvvn.ui.base.event.EventObserver;

import javax.inject.Inject;

public class SignInViewModel extends BaseViewModel {
    private final AuthUtil googleAuthUtil;
    private final AuthRepository authRepository;

    private MutableLiveData<AuthData.UserType> _userType = new MutableLiveData<>();
    private LiveData<AuthData.UserType> userType = _userType;

    private MediatorLiveData<Event<Intent>> _signInIntent = new MediatorLiveData<>();
    private LiveData<Event<Intent>> signInIntent = _signInIntent;

    private MediatorLiveData<Event<AuthData>> _signInAction = new MediatorLiveData<>();
    private LiveData<Event<AuthData>> signInAction = _signInAction;

    @Inject
    SignInViewModel(AuthUtil googleAuthUtil, AuthRepository authRepository) {
        this.googleAuthUtil = googleAuthUtil;
        this.authRepository = authRepository;
    }

    @Override
    public void init() {

    }

    private void doSignIn(GoogleSignInAccount account) {
        // Uses the role currently held, so setUserType must have taken effect before a sign-in
        // completes.
        addDisposable(authRepository.signIn(_userType.getValue(), account)
                .subscribe(authData -> _signInAction.postValue(new Event<>(authData)),
                        throwable -> {
                            // A recoverable error carries an intent for the user to grant access;
                            // posting it to signInIntent lets the fragment launch it under the
                            // recover code, after which a new sign-in intent is loaded.
                            if (throwable instanceof UserRecoverableAuthIOException) {
                                UserRecoverableAuthIOException exception =
                                        (UserRecoverableAuthIOException) throwable;
                                _signInIntent.postValue(new Event<>(exception.getIntent()));
                            } else {
                                // The retry action repeats the repository call with the same
                                // account.
                                onError(throwable, () -> doSignIn(account));
                            }
                        }));
    }

    LiveData<AuthData.UserType> getUserType() {
        return userType;
    }

    void setUserType(AuthData.UserType userType) {
        this._userType.postValue(userType);
    }

    LiveData<Event<Intent>> getSignInIntent() {
        return signInIntent;
    }

    void loadSignInIntent() {
        Intent intent = googleAuthUtil.makeSignInIntent();
        _signInIntent.postValue(new Event<>(intent));
    }

    public void signIn(Intent data) {
        LiveData<Event<SignInResult>> source = googleAuthUtil.signIn(data);
        // If AuthUtil returns the same LiveData again, addSource would throw because a new
        // observer is passed; removing the source first avoids that.
        _signInAction.removeSource(source);
        _signInAction.addSource(source, new EventObserver<>(signInResult -> {
            if (signInResult instanceof SignInResult.SignInSuccess) {
                SignInResult.SignInSuccess signInSuccess = (SignInResult.SignInSuccess) signInResult;
                doSignIn(signInSuccess.getAccount());
            } else if (signInResult instanceof SignInResult.SignInFailed) {
                SignInResult.SignInFailed signInResultFailed =
                        (SignInResult.SignInFailed) signInResult;
                // A failed Google sign-in signs out before the error is shown, and its retry loads
                // a fresh sign-in intent rather than repeating this result.
                googleAuthUtil.signOut();
                onError(signInResultFailed.getThrowable(),
                        this::loadSignInIntent);
            }
        }));
    }

    public LiveData<Event<AuthData>> getSignInAction() {
        return signInAction;
    }
}
