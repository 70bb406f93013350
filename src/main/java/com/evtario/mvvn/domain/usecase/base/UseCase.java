/*
 * Base for Rx tasks that choose the subscription type from the stream buildTask returns. execute
 * builds a fresh stream on every call and subscribes the given observer, which must match that
 * stream type. It returns the observer so the caller can dispose it later.
 */
package com.evtario.mvvn.domain.usecase.base;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

public abstract class UseCase<T, O> {
    protected abstract O buildTask();

    @SuppressWarnings("unchecked")
    public
    T execute(T t) {
        O observable = buildTask();

        if (observable instanceof Single) {
            return (T) ((Single) observable).subscribeWith((DisposableSingleObserver) t);

        } else if (observable instanceof Observable) {
            return (T) ((Observable) observable).subscribeWith((DisposableObserver) t);

        } else if (observable instanceof Completable) {
            return (T) ((Completable) observable).subscribeWith((CompletableObserver) t);

        } else {
            // Any other type, including a null from buildTask, ends here.
            throw new RuntimeException("Not allowed task type");
        }
    }


}
