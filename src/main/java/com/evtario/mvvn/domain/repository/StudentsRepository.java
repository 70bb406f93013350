/*
 * Contract for loading a classroom's students, storing session info and releasing students. It
 * also manages a blocked-URL list that can be fetched, added to or trimmed, each call returning
 * the resulting BlockedUrls.
 */
package com.evtario.mvvn.domain.repository;

import com.evtario.mvvn.model.BlockedUrls;
import com.evtario.mvvn.model.Classroom;
import com.evtario.mvvn.model.SessionInfo;
import com.evtario.mvvn.model.StudentsDto;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface StudentsRepository {

    Observable<StudentsDto> fetchAllStudents(Classroom classroom);

    Single<SessionInfo> storeSessionInfo(SessionInfo sessionInfo);

    Single<List<String>> releaseStudents();


    /**
     * Hands out the PublishSubject itself, so callers can emit on it. Subscribers get only the
     * values emitted after they subscribe, so nothing earlier is replayed.
     */
    PublishSubject<BlockedUrls> getBlockedUrlSubject();

    Observable<BlockedUrls> subscribeToBlockedUrlSubject();


    Single<BlockedUrls> fetchBlockUrls();

    Single<BlockedUrls> addBlockedUrl(String url);

    Single<BlockedUrls> removeBlockedUrl(String url);


}
