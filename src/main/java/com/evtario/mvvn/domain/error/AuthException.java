/*
 * Checked exception for authentication failures, so callers must catch or declare it.
 */
package com.evtario.mvvn.domain.error;

/**
 * Thrown when the server refuses a sign-in or a session; the message is the server's.
 */
public class AuthException extends Exception {

    public AuthException(String message) {
        super(message);
    }
}
