/*
 * Keeps the licence data and the student ids in SharedPreferences as JSON strings made by
 * DataMapper, each under its own fixed key. Every write uses apply, so the in-memory preferences
 * change at once while the disk write happens later. The methods that return a Single do their
 * work only when subscribed; the plain methods run at once on the caller's thread.
 */
package com.evtario.mvvn.data.local.student;

import android.content.SharedPreferences;

import com.evtario.mvvn.data.mapper.DataMapper;
import com.evtario.mvvn.model.SessionInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class StudentsDataStoreImpl implements StudentsDataStore {

    private static final String KEY_LICENSE = "key_license";
    private static final String KEY_STUDENT_IDS = "key_student_ids";

    private final SharedPreferences sharedPreferences;
    private final DataMapper dataMapper;

    @Inject
    public StudentsDataStoreImpl(SharedPreferences sharedPreferences, DataMapper dataMapper) {
        this.sharedPreferences = sharedPreferences;
        this.dataMapper = dataMapper;
    }

    @Override
    public Single<SessionInfo> storeLicenseData(SessionInfo sessionInfo) {
        // fromCallable delays the write until subscription, so nothing is stored if the returned
        // Single is never subscribed; the same instance is then emitted back.
        return Single.fromCallable(() -> {
            sharedPreferences.edit()
                    .putString(KEY_LICENSE, dataMapper.toString(sessionInfo))
                    .apply();
            return sessionInfo;
        });
    }

    @Override
    public SessionInfo getLicenseData() {
        // When no licence is stored, getString gives null and the mapper passes the null on, so
        // callers must handle a missing licence.
        return dataMapper.fromString(sharedPreferences.getString(KEY_LICENSE, null), SessionInfo.class);
    }

    @Override
    public void storeStudentIds(List<String> studentIds) {
        sharedPreferences.edit()
                .putString(KEY_STUDENT_IDS, dataMapper.toString(studentIds))
                .apply();
    }

    @Override
    public Single<List<String>> releaseStudentIds() {
        return Single.fromCallable(() -> {
            // The read comes before the remove, and both run in the callable: a stored ["a","b"]
            // gives a two-element list, and a second call finds no key and emits an empty list.
            // Copying into a new ArrayList makes the result modifiable, unlike the fixed-size view
            // from Arrays.asList.
            String[] ids = dataMapper.fromString(sharedPreferences.getString(KEY_STUDENT_IDS, null), String[].class);
            sharedPreferences.edit().remove(KEY_STUDENT_IDS).apply();
            return ids == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(ids));
        });
    }
}
