/*
 * Exposes the classroom list, the current classroom and a session-started event as read-only
 * LiveData backed by private MutableLiveData. The list and session start come from
 * ClassroomRepository calls. The current classroom comes from a repository subject:
 * setCurrentClassroom pushes into that subject and init subscribes to it, so a value set here
 * reaches observers only through that loop. Subscriptions are kept with addDisposable, and
 * failures go to onError together with an action that retries the same call.
 */
package com.evtario.mvvn.ui.teacher.classrooms;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evtario.mvvn.domain.repository.ClassroomRepository;
import com.evtario.mvvn.model.Classroom;
import com.evtario.mvvn.ui.base.BaseViewModel;
import com.evtario.mvvn.ui.base.event.Event;

import java.util.List;

import javax.inject.Inject;

class ClassroomViewModel extends BaseViewModel {

    private final ClassroomRepository classroomRepository;

    private MutableLiveData<List<Classroom>> _classrooms = new MutableLiveData<>();
    /**
     * Read-only view of _classrooms handed to observers; the same pattern is used for the other
     * two streams.
     */
    private LiveData<List<Classroom>> classrooms = _classrooms;

    private MutableLiveData<Classroom> _currentClassroom = new MutableLiveData<>();
    private LiveData<Classroom> currentClassroom = _currentClassroom;

    private MutableLiveData<Event<Pair<Classroom, Long>>> _sessionStartedAction = new MutableLiveData<>();
    private LiveData<Event<Pair<Classroom, Long>>> sessionStartedAction = _sessionStartedAction;

    @Inject
    public ClassroomViewModel(ClassroomRepository classroomRepository) {
        this.classroomRepository = classroomRepository;
    }


    @Override
    public void init() {
        // Classroom.EMPTY is turned into null so observers see "no session" as null. Until init
        // runs, currentClassroom receives no values.
        addDisposable(classroomRepository.subscribeForUpdateCurrentClassroomSubject()
                .subscribe(classroom -> _currentClassroom.postValue(classroom.equals(Classroom.EMPTY) ? null : classroom)));
    }

    public void fetchClassroomList() {
        // postValue is used, which delivers on the main thread whichever thread the repository
        // emits on.
        addDisposable(classroomRepository.fetchAllClassrooms().subscribe(classrooms -> {
            _classrooms.postValue(classrooms);
        }, throwable -> onError(throwable, this::fetchClassroomList)));
    }

    public LiveData<List<Classroom>> getClassrooms() {
        return classrooms;
    }

    public LiveData<Classroom> getCurrentClassroom() {
        return currentClassroom;
    }

    public void setCurrentClassroom(Classroom classroom) {
        classroomRepository.getUpdateCurrentClassroomSubject().onNext(classroom);
    }

    public void startSession(long time, Classroom classroom) {
        // Only the response's second element is used; when it is null no event is posted, so the
        // fragment's progress stays visible. The event carries the requested time, not a value
        // from the response.
        addDisposable(classroomRepository.startSession(time, classroom).subscribe(pair -> {
            Classroom c = pair.second;
            if (c != null) {
                _sessionStartedAction.postValue(new Event<>(Pair.create(c, time)));
            }
        }, throwable -> onError(throwable,() -> startSession(time, classroom))));
    }

    public LiveData<Event<Pair<Classroom, Long>>> getSessionStartedAction() {
        return sessionStartedAction;
    }
}
