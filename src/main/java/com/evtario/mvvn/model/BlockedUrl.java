/*
 * Holds one blocked website as a string in a single field.
 */
package com.evtario.mvvn.model;

/**
 * One site the server blocked for a user.
 */
public class BlockedUrl {

    private String website;
}
