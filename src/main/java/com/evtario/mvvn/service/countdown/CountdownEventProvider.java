/*
 * Holds two BehaviorSubjects shared by everyone who receives this single injected instance: one
 * carries the milliseconds left on the countdown and one carries a three-state status. Producers
 * push values through the get...Subject accessors. Consumers use the subscribeFor methods, which
 * deliver on the Android main thread. Because a BehaviorSubject replays its latest value, a late
 * subscriber sees the current tick or status at once.
 */
package com.evtario.mvvn.service.countdown;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CountdownEventProvider {

    @Inject
    public CountdownEventProvider() {
    }

    public enum Status {
        STOPPED, RUNNING, PENDING
    }

    private final BehaviorSubject<Long> changeTickSubject = BehaviorSubject.create();

    private final BehaviorSubject<Status> changeStatusSubject = BehaviorSubject.create();

    public BehaviorSubject<Long> getChangeTickSubject() {
        return changeTickSubject;
    }

    /**
     * observeOn moves delivery to the main thread even when onNext is called from another thread,
     * so subscribers can touch views directly.
     */
    public final Observable<Long> subscribeForChangeTickSubject() {
        return changeTickSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public BehaviorSubject<Status> getChangeStatusSubject() {
        return changeStatusSubject;
    }

    public final Observable<Status> subscribeForStatusTickSubject() {
        return changeStatusSubject.observeOn(AndroidSchedulers.mainThread());
    }
}
