/*
 * Adds licenseCount to the base answer; it reads 0 unless set.
 */
package com.evtario.mvvn.model;

/**
 * The licence a started session grants: how many students it covers.
 */
public class SessionInfo extends BaseResponse {

    private int licenseCount;

    public int getLicenseCount() {
        return licenseCount;
    }
}
