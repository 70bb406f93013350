/*
 * Contract for loading classrooms and for starting a session of a given duration on one classroom.
 * It also shares the current classroom through a BehaviorSubject, which callers can observe or
 * obtain directly.
 */
package com.evtario.mvvn.domain.repository;

import android.util.Pair;

import com.evtario.mvvn.model.Classroom;
import com.evtario.mvvn.model.SessionInfo;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public interface ClassroomRepository {

    Observable<List<Classroom>> fetchAllClassrooms();

    Single<Pair<SessionInfo, Classroom>> startSession(long duration, Classroom classroom);


    Observable<Classroom> subscribeForUpdateCurrentClassroomSubject();

    BehaviorSubject<Classroom> getUpdateCurrentClassroomSubject();
}
