/*
 * Category that RetrofitException.from gives each failed call.
 */
package com.evtario.mvvn.data.remote.config;

/**
 * What went wrong with a call: no answer, an HTTP error status, a server failure (5xx), or
 * anything else.
 */
public enum Kind {
    NETWORK, HTTP, SERVER, UNEXPECTED
}
