/*
 * Base for server answers that carry an error flag and a message; subclasses add their payload
 * fields.
 */
package com.evtario.mvvn.model;

/**
 * The server's plain answer: an error flag and a message to show when it is set.
 */
public class BaseResponse {

    private boolean error;
    private String message;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
