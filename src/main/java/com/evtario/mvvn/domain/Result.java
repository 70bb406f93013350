/*
 * Models a use-case outcome as one of two final subclasses, which callers tell apart with
 * instanceof.
 */
package com.evtario.mvvn.domain;

/**
 * The outcome of a use case: Success with its value or Error with its cause.
 */
public abstract class Result<R> {

    /**
     * Private constructor: only the nested Success and Error can extend Result, so those two cases
     * are exhaustive.
     */
    private Result() {
    }

    public static final class Success<R> extends Result<R> {
        private final R value;

        public Success(R value) {
            this.value = value;
        }

        public R getValue() {
            return value;
        }
    }

    public static final class Error<R> extends Result<R> {
        private final Exception error;

        public Error(Exception error) {
            this.error = error;
        }

        public Exception getError() {
            return error;
        }
    }
}
