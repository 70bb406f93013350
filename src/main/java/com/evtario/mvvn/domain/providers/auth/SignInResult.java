/*
 * Sign-in outcomes: success carries the signed-in Google account, and failure carries its cause.
 * The interface declares no methods, so consumers tell the two apart with instanceof.
 */
package com.evtario.mvvn.domain.providers.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public interface SignInResult {

    class SignInSuccess implements SignInResult {
        private final GoogleSignInAccount account;

        public SignInSuccess(GoogleSignInAccount account) {
            this.account = account;
        }

        public GoogleSignInAccount getAccount() {
            return account;
        }
    }

    class SignInFailed implements SignInResult {
        private final Throwable throwable;

        /**
         * Holds either an ApiException from Google sign-in or a RuntimeException made when no
         * account came back.
         */
        public SignInFailed(Throwable throwable) {
            this.throwable = throwable;
        }

        public Throwable getThrowable() {
            return throwable;
        }

    }
}
