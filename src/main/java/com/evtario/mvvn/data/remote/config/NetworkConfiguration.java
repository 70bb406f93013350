/*
 * Single source of the REST base address and the connection timeout; both are read each time they
 * are asked for.
 */
package com.evtario.mvvn.data.remote.config;

import com.evtario.mvvn.data.local.auth.AuthDataSource;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Where the app's REST server is and how long a call may wait. The system property
 * evtario.api.url points the app at another server; its path must end in "/".
 */
@Singleton
public class NetworkConfiguration {

    private static final String BASE_URL = "https://api.app.example/";
    private static final long CONNECTION_TIMEOUT_SECONDS = 30;

    private final AuthDataSource authDataSource;

    @Inject
    public NetworkConfiguration(AuthDataSource authDataSource) {
        this.authDataSource = authDataSource;
    }

    public String getBaseUrl() {
        // The property is read on every call, so changing it later affects only later reads;
        // callers that read it earlier keep the old value.
        return System.getProperty("evtario.api.url", BASE_URL);
    }

    /**
     * The value is in seconds, and callers convert it to the unit they need.
     */
    public long getConnectionTimeout() {
        return CONNECTION_TIMEOUT_SECONDS;
    }
}
