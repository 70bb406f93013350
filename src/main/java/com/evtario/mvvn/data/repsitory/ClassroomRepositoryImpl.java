/*
 * Supplies Classroom data and session start. fetchAllClassrooms walks the Google course pages
 * recursively, turning each page into app Classroom objects, and collectOperator folds the pages
 * into one list that is emitted on completion. startSession reads the stored email, asks the
 * backend to start a session of the given length, saves the returned license data and pairs it
 * with the chosen classroom. A BehaviorSubject held by this singleton lets screens publish and
 * observe the current classroom, and it replays the latest value to new observers.
 */
package com.evtario.mvvn.data.repsitory;

import android.util.Pair;

import com.google.api.services.classroom.model.Course;
import com.evtario.mvvn.data.local.auth.AuthDataSource;
import com.evtario.mvvn.data.local.student.StudentsDataStore;
import com.evtario.mvvn.data.remote.google.GoogleService;
import com.evtario.mvvn.data.remote.gto.GTOService;
import com.evtario.mvvn.domain.error.AuthException;
import com.evtario.mvvn.domain.repository.ClassroomRepository;
import com.evtario.mvvn.model.Classroom;
import com.evtario.mvvn.model.Courses;
import com.evtario.mvvn.model.SessionInfo;
import com.evtario.mvvn.model.StartSessionRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ClassroomRepositoryImpl implements ClassroomRepository {
    final AuthDataSource authDataSource;
    final StudentsDataStore studentsDataStore;
    final GTOService gtoService;
    final GoogleService googleService;

    /**
     * Lives as long as the singleton does; a new subscriber first receives the last classroom
     * pushed, if there is one.
     */
    private final BehaviorSubject<Classroom> updateCurrentClassroomSubject = BehaviorSubject.create();
    // Gathers all pages and emits them as one list when the upstream completes
    private final ObservableOperator<List<Classroom>, List<Classroom>> collectOperator = observer -> new Observer<List<Classroom>>() {

        // The lambda creates a new Observer for each subscription, so each fetch gets its own list
        // and repeated fetches do not accumulate.
        final List<Classroom> classroomList = new ArrayList<>();

        @Override
        public void onSubscribe(Disposable d) {
            observer.onSubscribe(d);
        }

        @Override
        public void onNext(List<Classroom> classrooms) {
            classroomList.addAll(classrooms);
        }

        @Override
        public void onError(Throwable e) {
            observer.onError(e);
        }

        @Override
        public void onComplete() {
            // Emits exactly one list on completion, empty when no page had courses. On error no
            // list is emitted and any pages already gathered are dropped.
            observer.onNext(classroomList);
            observer.onComplete();
        }
    };

    @Inject
    public ClassroomRepositoryImpl(AuthDataSource authDataSource,
                                   StudentsDataStore studentsDataStore,
                                   GTOService gtoService,
                                   GoogleService googleService) {
        this.authDataSource = authDataSource;
        this.studentsDataStore = studentsDataStore;
        this.gtoService = gtoService;
        this.googleService = googleService;
    }

    @Override
    public Observable<List<Classroom>> fetchAllClassrooms() {
        // Starts from the first page (null token), and the lift turns the stream of pages into a
        // single list.
        return fetchAllClassrooms(null)
                .lift(collectOperator)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<List<Classroom>> fetchAllClassrooms(String pageToken) {
        return googleService
                .fetchCoursesList(pageToken)
                .map(listCoursesResponse -> {
                    Courses cls = new Courses();
                    cls.setNextPageToken(listCoursesResponse.getNextPageToken());
                    List<Classroom> classrooms = new ArrayList<>();
                    // A page whose course list is null yields an empty list instead of failing.
                    if (listCoursesResponse.getCourses() != null) {
                        for (Course course : listCoursesResponse.getCourses()) {
                            Classroom classroom = new Classroom();
                            classroom.setId(course.getId());
                            classroom.setCourseState(course.getCourseState());
                            classroom.setName(course.getName());
                            classrooms.add(classroom);
                        }
                    }
                    cls.setCourses(classrooms);
                    return cls;
                })
                .flatMap(courses -> {
                    // An empty page emits nothing, and paging stops at that page.
                    if (courses.getCourses() == null || courses.getCourses().size() == 0) {
                        return Observable.empty();
                    }

                    // When a next-page token exists, this page is emitted first. concatWith
                    // subscribes to the next page's fetch only after that, so pages stay in order
                    // and requests run one at a time. With one token "A": page one, then page A,
                    // then completion.
                    if (courses.getNextPageToken() != null && !courses.getNextPageToken().equals("")) {
                        return Observable.just(courses.getCourses())
                                .concatWith(fetchAllClassrooms(courses.getNextPageToken()));
                    }
                    // Last page: it is emitted alone, then the stream completes.
                    return Observable.just(courses.getCourses())
                            .concatWith(Observable.empty());
                });
    }

    @Override
    public final Observable<Classroom> subscribeForUpdateCurrentClassroomSubject() {
        // Delivers updates on the main thread; values pushed through the subject returned by the
        // next method reach these observers.
        return updateCurrentClassroomSubject.observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public final BehaviorSubject<Classroom> getUpdateCurrentClassroomSubject() {
        return updateCurrentClassroomSubject;
    }

    @Override
    public Single<Pair<SessionInfo, Classroom>> startSession(long duration, Classroom classroom) {
        // The duration is divided by 1000 and then by 60, so 2,700,000 becomes 45.0; the value is
        // read as milliseconds and sent as minutes.
        return authDataSource.getAuthData()
                .flatMap(authData -> gtoService.startSession(new StartSessionRequest(authData.getEmail(),
                        duration / 1000f / 60f,
                        "android")))
                .flatMap(sessionInfo -> {
                    // A response flagged as an error becomes an AuthException with the server's
                    // message, and license storage is skipped. Only successful session info
                    // reaches storeLicenseData, whose result is then paired with the classroom
                    // passed in.
                    if (sessionInfo.isError()) {
                        return Single.error(new AuthException(sessionInfo.getMessage()));
                    }
                    return Single.just(sessionInfo);
                })
                .flatMap(sessionInfo -> studentsDataStore.storeLicenseData(sessionInfo))
                .map(sessionInfo -> Pair.create(sessionInfo, classroom))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
