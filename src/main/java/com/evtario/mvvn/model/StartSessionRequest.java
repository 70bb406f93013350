/*
 * Immutable request body holding the teacher's email, a float duration in minutes and a platform
 * string, all fixed at construction.
 */
package com.evtario.mvvn.model;

/**
 * Asks for a session of the given length in minutes for the teacher's email.
 */
public class StartSessionRequest {

    private final String email;
    private final float duration;
    private final String platform;

    public StartSessionRequest(String email, float duration, String platform) {
        this.email = email;
        this.duration = duration;
        this.platform = platform;
    }
}
