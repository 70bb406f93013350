/*
 * Starts with an empty list, and getWebsites returns that live list rather than a copy.
 */
package com.evtario.mvvn.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Every site blocked for a user.
 */
public class BlockedUrls {

    private List<String> websites = new ArrayList<>();

    public List<String> getWebsites() {
        return websites;
    }
}
