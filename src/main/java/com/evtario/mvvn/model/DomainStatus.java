/*
 * Reads the nested form: check getData() for null before calling isAndroid on it, since both
 * fields default to null and false.
 */
package com.evtario.mvvn.model;

/**
 * Licence status of an email domain. The answer wraps the status itself under "data", so the same
 * type reads both levels.
 */
public class DomainStatus extends BaseResponse {

    private DomainStatus data;
    private boolean android;

    public DomainStatus getData() {
        return data;
    }

    public boolean isAndroid() {
        return android;
    }
}
