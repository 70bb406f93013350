/*
 * Declares the reactive Google calls the repositories use: a sign-in check plus paged fetches of
 * the user's Classroom courses and of one course's students.
 */
package com.evtario.mvvn.data.remote.google;

import com.google.api.services.classroom.model.ListCoursesResponse;
import com.google.api.services.classroom.model.ListStudentsResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface GoogleService {

    Single<Boolean> isUserSignedIn();

    Observable<ListCoursesResponse> fetchCoursesList(String pageToken);

    Observable<ListStudentsResponse> fetchStudentsList(String courseId, String pageToken);
}
