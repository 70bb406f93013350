package com.evtario;

public class BR {
    /**
     * Binding id 0, used to refresh every bound property at once.
     */
    public static final int _all = 0;
}
