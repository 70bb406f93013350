/*
 * Implements Scheduler with a thread pool for background work and a main-looper Handler for UI
 * callbacks.
 */
package com.evtario.mvvn.domain.usecase.base.scheduller;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a shared background pool and posts to the main thread's looper.
 */
public class AsyncScheduler implements Scheduler {

    /**
     * Static, so every AsyncScheduler instance shares one cached pool, which starts threads on
     * demand and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    @Override
    public void postToMainThread(Runnable task) {
        mainHandler.post(task);
    }

    @Override
    public void postDelayedToMainThread(long delayMillis, Runnable task) {
        // The delay is in milliseconds and counts from the moment of the call.
        mainHandler.postDelayed(task, delayMillis);
    }
}
