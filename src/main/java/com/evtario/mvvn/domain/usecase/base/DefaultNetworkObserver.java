/*
 * Sorts errors from an Rx Observable subscription into overridable hooks, leaving onNext and
 * onComplete to subclasses. onError splits a RetrofitException by its Kind, and HTTP errors
 * further by status code. Every other Throwable goes to handleAppError. All hooks are empty by
 * default, so a subclass overrides only the cases it needs.
 */
package com.evtario.mvvn.domain.usecase.base;

import com.evtario.mvvn.data.remote.config.Kind;
import com.evtario.mvvn.data.remote.config.ResponseError;
import com.evtario.mvvn.data.remote.config.RetrofitException;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

public abstract class DefaultNetworkObserver<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {

        if (e instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) e;

            // A RetrofitException whose kind matches none of these four reaches no hook.
            if (retrofitException.getKind() == Kind.NETWORK) {
                handleNetworkError(retrofitException);
            } else if (retrofitException.getKind() == Kind.HTTP) {
                handleHttpError(retrofitException);
            } else if (retrofitException.getKind() == Kind.SERVER) {
                handleServerError(retrofitException);
            } else if (retrofitException.getKind() == Kind.UNEXPECTED) {
                handleUnexpectedError(retrofitException);
            }
        } else {
            handleAppError(e);
        }

    }


    private void handleHttpError(RetrofitException retrofitException) {

        // Only 500, 401, 422 and 504 are mapped; any other status code is ignored.
        switch (retrofitException.getResponse().code()) {
            case 500:
                handleInternalServerError();
                break;
            case 401:
                handleUnauthorizedException();
                break;
            // A 422 whose body cannot be read as a ResponseError goes to the unexpected-error hook.
            case 422:

                ResponseError error = parseError(retrofitException);
                if (error == null) {
                    handleUnexpectedError(retrofitException);
                    return;
                }

                handleUnprocessableEntity(error);
                break;

            // A gateway timeout is reported as a network error. Control then falls into default
            // and leaves the switch.
            case 504:
                handleNetworkError(retrofitException);

            default:
                break;

        }
    }


    /**
     * Returns null when the error body cannot be read, because the IOException is discarded; the
     * 422 branch relies on that null.
     */
    private ResponseError parseError(RetrofitException retrofitException) {
        ResponseError error = null;
        try {
            error = retrofitException.getErrorBodyAs(ResponseError.class);
        } catch (IOException e1) {
        }
        return error;
    }

    public void handleUnprocessableEntity(ResponseError error) {

    }

    public void handleNetworkError(RetrofitException exception) {

    }

    public void handleAppError(Throwable throwable) {

    }

    public void handleInternalServerError() {

    }

    public void handleUnauthorizedException() {

    }

    public void handleServerError(RetrofitException exception) {

    }

    public void handleUnexpectedError(RetrofitException exception) {

    }
}
