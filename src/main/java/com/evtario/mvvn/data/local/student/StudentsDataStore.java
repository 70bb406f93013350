/*
 * Contract for keeping the session's licence data and the ids of its students: storeStudentIds
 * writes the ids, and releaseStudentIds later takes them back once.
 */
package com.evtario.mvvn.data.local.student;

import com.evtario.mvvn.model.SessionInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * Local storage of the running session: its licence data and the students it holds.
 */
public interface StudentsDataStore {

    Single<SessionInfo> storeLicenseData(SessionInfo sessionInfo);

    SessionInfo getLicenseData();

    void storeStudentIds(List<String> studentIds);

    /**
     * Returns the stored ids and forgets them.
     */
    Single<List<String>> releaseStudentIds();
}
