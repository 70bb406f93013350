package com.evtario.mvvn.domain.usecase.base.scheduller;

/**
 * API for scheduling runnables to be run in a specific thread
 */
public interface Scheduler {

    /**
     * Executes a runnable
     *
     * @param task
     *            the runnable to execute
     */
    void execute(Runnable task);

    /**
     * Posts a runnable to main thread
     *
     * @param task
     *            the runnable to execute
     */
    void postToMainThread(Runnable task);

    /**
     * Posts a runnable to main thread with delay
     *
     * @param delayMillis
     *            delay in milliseconds
     * @param task
     *            the runnable to execute
     */
    void postDelayedToMainThread(long delayMillis, Runnable task);

}
