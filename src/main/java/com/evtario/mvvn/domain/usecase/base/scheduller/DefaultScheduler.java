/*
 * Scheduler that forwards every call to a swappable delegate, an AsyncScheduler by default.
 */
package com.evtario.mvvn.domain.usecase.base.scheduller;

public class DefaultScheduler implements Scheduler {

    private Scheduler delegate = new AsyncScheduler();


    @Override
    public void execute(Runnable runnable) {
        delegate.execute(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }

    @Override
    public void postDelayedToMainThread(long delayMillis, Runnable runnable) {
        delegate.postDelayedToMainThread(delayMillis, runnable);
    }


    /**
     * Package-private, so only same-package code can swap the scheduler. Passing null installs a
     * new AsyncScheduler rather than leaving no delegate.
     */
    void setDelegate(Scheduler scheduler) {
        this.delegate = scheduler != null ? scheduler : new AsyncScheduler();
    }
}
