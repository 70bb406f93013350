/*
 * Unchecked exception that sorts any failure of a Retrofit call into a Kind. It keeps the Retrofit
 * instance so that the error body can later be parsed with the same converters as successful
 * bodies. The constructor is package-private, so code outside this package gets instances only
 * through from.
 */
package com.evtario.mvvn.data.remote.config;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A failed call with its kind, and for HTTP and server errors the response.
 */
public class RetrofitException extends RuntimeException {

    private final Response<?> response;
    private final Kind kind;
    private final Retrofit retrofit;

    RetrofitException(String message, Response<?> response, Kind kind, Throwable cause, Retrofit retrofit) {
        super(message, cause);
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
    }

    public static RetrofitException from(Throwable throwable, Retrofit retrofit) {
        if (throwable instanceof HttpException) {
            Response<?> response = ((HttpException) throwable).response();
            // 503 gives SERVER, and 404 or 422 gives HTTP; the message then reads like "404 Not
            // Found".
            Kind kind = response.code() >= 500 ? Kind.SERVER : Kind.HTTP;
            return new RetrofitException(response.code() + " " + response.message(), response, kind, throwable, retrofit);
        }
        if (throwable instanceof IOException) {
            // Any IOException, such as a timeout or a refused connection, counts as NETWORK and
            // has no response.
            return new RetrofitException(throwable.getMessage(), null, Kind.NETWORK, throwable, retrofit);
        }
        return new RetrofitException(throwable.getMessage(), null, Kind.UNEXPECTED, throwable, retrofit);
    }

    public Response<?> getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * Reads the error body of the response as the given type; null when there is none.
     */
    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        if (response == null || response.errorBody() == null) {
            return null;
        }
        // Retrofit picks the first registered converter that accepts the type, so the error body
        // is parsed in the same format as success bodies.
        Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(response.errorBody());
    }
}
