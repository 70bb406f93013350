package com.evtario.mvvn.domain.error;

/**
 * Thrown when a user's license is not current.
 */
public class WrongLicenseError extends Exception {
}
