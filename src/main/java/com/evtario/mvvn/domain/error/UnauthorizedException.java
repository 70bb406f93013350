package com.evtario.mvvn.domain.error;

/**
 * Thrown when the user is not authorized.
 */
public class UnauthorizedException extends Exception {
}
