/*
 * Wraps Retrofit's RxJava2 call adapter factory so that every adapter it returns delegates to the
 * original and then maps any error of the resulting Single, Observable or Completable through
 * RetrofitException.from. Retrofit asks the factory once per service return type; when the
 * original returns null, the type is not one it adapts and Retrofit tries the next factory. The
 * Retrofit instance given to get travels into every exception, so error bodies can be parsed
 * later.
 */
package com.evtario.mvvn.data.remote.config.factory;

import androidx.annotation.NonNull;

import com.evtario.mvvn.data.remote.config.RetrofitException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Wraps RxJava2CallAdapterFactory so that every failed call reaches its subscriber as a
 * RetrofitException with a Kind.
 */
public class RxJava2CallAdapterFactoryWrapper extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory original;

    /**
     * The constructor is private, so create is the only way to build the factory.
     */
    private RxJava2CallAdapterFactoryWrapper(RxJava2CallAdapterFactory original) {
        this.original = original;
    }

    public static CallAdapter.Factory create(RxJava2CallAdapterFactory original) {
        return new RxJava2CallAdapterFactoryWrapper(original);
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
        return adapter == null ? null : new RxCallAdapterWrapper<>(adapter, retrofit);
    }

    private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> wrapped;
        private final Retrofit retrofit;

        RxCallAdapterWrapper(CallAdapter<R, ?> wrapped, Retrofit retrofit) {
            this.wrapped = wrapped;
            this.retrofit = retrofit;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(@NonNull Call<R> call) {
            Object result = wrapped.adapt(call);
            // Other reactive types, such as Flowable or Maybe, fall through unchanged, so their
            // errors stay unwrapped.
            if (result instanceof Single) {
                // onErrorResumeNext swaps the failure for a RetrofitException whose cause is the
                // original throwable, so the original error stays reachable.
                return ((Single<?>) result).onErrorResumeNext(t -> Single.error(RetrofitException.from(t, retrofit)));
            }
            if (result instanceof Observable) {
                return ((Observable<?>) result).onErrorResumeNext((Throwable t) -> Observable.error(RetrofitException.from(t, retrofit)));
            }
            if (result instanceof Completable) {
                return ((Completable) result).onErrorResumeNext(t -> Completable.error(RetrofitException.from(t, retrofit)));
            }
            return result;
        }
    }
}
