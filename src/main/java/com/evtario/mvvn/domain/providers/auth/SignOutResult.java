/*
 * Sign-out outcomes: success carries no data, and failure carries its cause; consumers tell them
 * apart with instanceof.
 */
package com.evtario.mvvn.domain.providers.auth;

public interface SignOutResult {

    class SignOutSuccess implements SignOutResult {

    }

    class SignOutFailure implements SignOutResult {
        private final Throwable throwable;

        public SignOutFailure(Throwable throwable) {
            this.throwable = throwable;
        }

        public Throwable getThrowable() {
            return throwable;
        }
    }
}
