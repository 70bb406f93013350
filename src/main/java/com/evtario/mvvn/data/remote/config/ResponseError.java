/*
 * Read-only holder for the message parsed from a 422 error body.
 */
package com.evtario.mvvn.data.remote.config;

/**
 * The body of a 422 answer.
 */
public class ResponseError {

    private String message;

    public String getMessage() {
        return message;
    }
}
