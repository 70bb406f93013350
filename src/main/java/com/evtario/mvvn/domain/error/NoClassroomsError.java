package com.evtario.mvvn.domain.error;

/**
 * Thrown when the user has no classrooms.
 */
public class NoClassroomsError extends Exception {
}
