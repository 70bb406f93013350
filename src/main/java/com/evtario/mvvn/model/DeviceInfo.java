/*
 * Immutable pair of a student's email and device serial number, set once in the constructor.
 */
package com.evtario.mvvn.model;

/**
 * Registers a student's device under the student's email.
 */
public class DeviceInfo {

    private final String email;
    private final String serialNumber;

    public DeviceInfo(String email, String serialNumber) {
        this.email = email;
        this.serialNumber = serialNumber;
    }
}
