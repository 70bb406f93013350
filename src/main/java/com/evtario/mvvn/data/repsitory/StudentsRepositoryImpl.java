/*
 * Repository over two remote services and the local stores. It pages through a classroom's roster,
 * keeps the roster's ids for a later release, and reads and edits the blocked-site list. Every
 * blocked-list result passes through blockedUrlSubject, so a screen subscribed through
 * subscribeToBlockedUrlSubject sees the latest list, whichever call produced it. Remote work runs
 * on the io scheduler and results arrive on the Android main thread, and the blocked-list calls
 * first take the signed-in account's email from authDataSource.
 */
package com.evtario.mvvn.data.repsitory;

import com.google.api.services.classroom.model.ListStudentsResponse;
import com.evtario.mvvn.data.local.auth.AuthDataSource;
import com.evtario.mvvn.data.local.student.StudentsDataStore;
import com.evtario.mvvn.data.remote.google.GoogleService;
import com.evtario.mvvn.data.remote.gto.GTOService;
import com.evtario.mvvn.domain.error.AuthException;
import com.evtario.mvvn.domain.repository.StudentsRepository;
import com.evtario.mvvn.model.BlockedUrls;
import com.evtario.mvvn.model.Classroom;
import com.evtario.mvvn.model.SessionInfo;
import com.evtario.mvvn.model.Student;
import com.evtario.mvvn.model.StudentsDto;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StudentsRepositoryImpl implements StudentsRepository {

    private final GoogleService googleService;
    private final GTOService gtoService;
    private final StudentsDataStore studentsDataStore;
    private final AuthDataSource authDataSource;

    /**
     * A PublishSubject keeps no value, so a subscriber that joins later gets only the lists
     * emitted after it subscribes; all calls on this repository share it.
     */
    private final PublishSubject<BlockedUrls> blockedUrlSubject = PublishSubject.create();

    @Inject
    public StudentsRepositoryImpl(GoogleService googleService,
                                  GTOService gtoService,
                                  StudentsDataStore studentsDataStore,
                                  AuthDataSource authDataSource) {
        this.googleService = googleService;
        this.gtoService = gtoService;
        this.studentsDataStore = studentsDataStore;
        this.authDataSource = authDataSource;
    }

    /**
     * The whole roster, every page in order, with the session's licence. The roster's ids are kept
     * so that releaseStudents can free them when the session ends.
     */
    @Override
    public Observable<StudentsDto> fetchAllStudents(Classroom classroom) {
        // Pages arrive in order; concatMapIterable flattens them into single students, and toList
        // gathers them into one list that is emitted only after the last page, so pages of 30, 30
        // and 5 give one list of 65.
        return fetchStudents(classroom.getId(), null)
                .concatMapIterable(page -> page)
                .toList()
                .map(students -> {
                    List<String> ids = new ArrayList<>();
                    for (Student student : students) {
                        ids.add(student.getUserId());
                    }
                    // The ids are written synchronously inside map, on the io thread, and replace
                    // any ids stored before under the same key.
                    studentsDataStore.storeStudentIds(ids);
                    SessionInfo licenseData = studentsDataStore.getLicenseData();
                    // With no stored licence, the count is 0.
                    return new StudentsDto(students, licenseData != null ? licenseData.getLicenseCount() : 0);
                })
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Recursive paging: each response emits its page, then chains the request for the next page. A
     * null or empty token ends the chain, so requests run one at a time and in order.
     */
    private Observable<List<Student>> fetchStudents(String courseId, String pageToken) {
        return googleService
                .fetchStudentsList(courseId, pageToken)
                .concatMap(response -> {
                    List<Student> page = toStudents(response);
                    String nextPageToken = response.getNextPageToken();
                    if (nextPageToken != null && !nextPageToken.isEmpty()) {
                        // concatWith subscribes to the next page's request only after the current
                        // page has been emitted, which keeps the pages in order.
                        return Observable.just(page).concatWith(fetchStudents(courseId, nextPageToken));
                    }
                    return Observable.just(page);
                });
    }

    private List<Student> toStudents(ListStudentsResponse response) {
        List<Student> students = new ArrayList<>();
        // A page with no students adds nothing, so a course without students gives an empty roster
        // instead of an error.
        if (response.getStudents() != null) {
            for (com.google.api.services.classroom.model.Student student : response.getStudents()) {
                // A missing profile or name leaves that field null, but the student is still added
                // with its user id.
                String fullName = null;
                String photoUrl = null;
                if (student.getProfile() != null) {
                    photoUrl = student.getProfile().getPhotoUrl();
                    if (student.getProfile().getName() != null) {
                        fullName = student.getProfile().getName().getFullName();
                    }
                }
                students.add(new Student(student.getUserId(), fullName, photoUrl));
            }
        }
        return students;
    }

    @Override
    public Single<SessionInfo> storeSessionInfo(SessionInfo sessionInfo) {
        // No schedulers are applied here, so the write runs on whatever thread subscribes.
        return studentsDataStore.storeLicenseData(sessionInfo);
    }

    @Override
    public Single<List<String>> releaseStudents() {
        // Takes back the ids stored by the last fetchAllStudents and clears them, so a second call
        // gets an empty list.
        return studentsDataStore.releaseStudentIds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public PublishSubject<BlockedUrls> getBlockedUrlSubject() {
        // The subject itself is handed out, so callers can push lists into it as well.
        return blockedUrlSubject;
    }

    @Override
    public Observable<BlockedUrls> subscribeToBlockedUrlSubject() {
        // observeOn delivers each list on the main thread, even when the subject is fed from the
        // io thread.
        return blockedUrlSubject.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<BlockedUrls> fetchBlockUrls() {
        // The list is fetched for the account's email, and doOnSuccess pushes it into the subject
        // on the io thread before this call's subscriber receives it.
        return authDataSource.getAuthData()
                .flatMap(authData -> gtoService.fetchBlockedUrls(authData.getEmail()))
                .doOnSuccess(blockedUrlSubject::onNext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds the site, then reads the whole list back.
     */
    @Override
    public Single<BlockedUrls> addBlockedUrl(String url) {
        // The second request starts only after the add succeeds, and the full list it returns
        // replaces the added item, so the subject always receives whole lists.
        return authDataSource.getAuthData()
                .flatMap(authData -> gtoService.addBlockedUrl(authData.getEmail(), url)
                        .flatMap(blockedUrl -> gtoService.fetchBlockedUrls(authData.getEmail())))
                .doOnSuccess(blockedUrlSubject::onNext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removes the site, then reads the whole list back. A server error flag becomes AuthException
     * with the server message.
     */
    @Override
    public Single<BlockedUrls> removeBlockedUrl(String url) {
        return authDataSource.getAuthData()
                .flatMap(authData -> gtoService.removeBlockedUrl(authData.getEmail(), url)
                        .flatMap(response -> {
                            // An error flag stops the chain before the second fetch, so the
                            // subject is not updated for that call.
                            if (response.isError()) {
                                return Single.<BlockedUrls>error(new AuthException(response.getMessage()));
                            }
                            return gtoService.fetchBlockedUrls(authData.getEmail());
                        }))
                .doOnSuccess(blockedUrlSubject::onNext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
