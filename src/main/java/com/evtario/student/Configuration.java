package com.evtario.student;

/**
 * The student app's saved settings.
 */
public class Configuration {

    /**
     * Whether the rule database is refreshed by a periodic job.
     */
    public boolean automaticRefresh = false;
}
