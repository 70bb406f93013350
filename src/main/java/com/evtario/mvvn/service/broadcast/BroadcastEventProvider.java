/*
 * Shares broadcast state through two BehaviorSubjects. The service pushes values with onNext on
 * the subjects returned by the get methods, and screens observe through the subscribeFor methods,
 * which deliver each value on the main thread. A new subscriber first receives the latest value.
 */
package com.evtario.mvvn.service.broadcast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per component, shared by the screen broadcast service and the teacher screens:
 * the service publishes the broadcast status and the viewer URL, the screens follow them.
 */
@Singleton
public class BroadcastEventProvider {

    @Inject
    public BroadcastEventProvider() {
    }

    public enum Status {
        STOPPED, RUNNING, PENDING
    }

    /**
     * Starts at STOPPED, so a subscriber always gets a status at once and getValue never returns
     * null.
     */
    private final BehaviorSubject<Status> changeStatusSubject = BehaviorSubject.createDefault(Status.STOPPED);

    /**
     * The stream the service runs, once it is live.
     */
    private final BehaviorSubject<BroadcastInfo> broadcastSubject = BehaviorSubject.create();

    /**
     * Raw subject for publishers; subscribers should use subscribeForChangeStatusSubject to
     * receive on the main thread.
     */
    public BehaviorSubject<Status> getChangeStatusSubject() {
        return changeStatusSubject;
    }

    public final Observable<Status> subscribeForChangeStatusSubject() {
        return changeStatusSubject.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Nothing in the shown code clears this subject, so after STOPPED it still replays the last
     * BroadcastInfo to new subscribers; check the status as well.
     */
    public BehaviorSubject<BroadcastInfo> getBroadcastSubject() {
        return broadcastSubject;
    }

    public final Observable<BroadcastInfo> subscribeForBroadcastSubject() {
        return broadcastSubject.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A live stream: its viewer URL, its room (the streaming socket's id) and its students.
     */
    public static class BroadcastInfo {
        public final String url;
        public final String roomId;
        public final List<String> studentIds;

        public BroadcastInfo(String url, String roomId, List<String> studentIds) {
            this.url = url;
            this.roomId = roomId;
            this.studentIds = studentIds;
        }
    }
}
