/*
 * Teacher-side state holder that relays countdown ticks and status from CountdownEventProvider
 * into LiveData, releases students over the socket when a session stops, and runs sign-out. init
 * creates the countdown subscriptions, so the tick and status streams stay empty until it has run.
 * Logout first releases students, then waits for the auth provider's sign-out result, then signs
 * out in the repository. Finally it posts true to the logout stream, whether the repository call
 * succeeds or fails. Every subscription is added to the base class's disposables.
 */
package com.evtario.mvvn.ui.teacher;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.evtario.mvvn.domain.providers.auth.AuthUtil;
import com.evtario.mvvn.domain.providers.auth.SignOutResult;
import com.evtario.mvvn.domain.repository.AuthRepository;
import com.evtario.mvvn.domain.repository.ClassroomRepository;
import com.evtario.mvvn.domain.repository.StudentsRepository;
import com.evtario.mvvn.model.Classroom;
import com.evtario.mvvn.service.countdown.CountdownEventProvider;
import com.evtario.mvvn.ui.base.BaseSocketViewModel;
import com.evtario.mvvn.ui.base.event.EventObserver;

import io.socket.client.Ack;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherViewModel extends BaseSocketViewModel {

    private final AuthUtil authUtil;
    private final AuthRepository authRepository;
    private final ClassroomRepository classroomRepository;
    private final CountdownEventProvider countdownEventProvider;
    private final StudentsRepository studentsRepository;

    /**
     * Only true is ever posted; the value marks that logout has finished.
     */
    private MediatorLiveData<Boolean> _logout = new MediatorLiveData<>();
    private LiveData<Boolean> logout = _logout;

    private MutableLiveData<Long> _countdownValue = new MutableLiveData<>();
    private LiveData<Long> countdownValue = _countdownValue;

    private MutableLiveData<CountdownEventProvider.Status> _countdownStatus = new MutableLiveData<>();
    private LiveData<CountdownEventProvider.Status> countdownStatus = _countdownStatus;

    @Inject
    public TeacherViewModel(
            AuthUtil authUtil,
            AuthRepository authRepository,
            ClassroomRepository classroomRepository,
            CountdownEventProvider countdownEventProvider,
            StudentsRepository studentsRepository
    ) {
        this.authUtil = authUtil;
        this.authRepository = authRepository;
        this.classroomRepository = classroomRepository;
        this.countdownEventProvider = countdownEventProvider;
        this.studentsRepository = studentsRepository;
    }

    @Override
    public void init() {
        super.init();
        // postValue lets the provider streams emit from any thread. Several posts made before the
        // main thread runs are merged into the last one.
        addDisposable(
                countdownEventProvider.subscribeForChangeTickSubject()
                        .subscribe(s -> _countdownValue.postValue(s))
        );
        addDisposable(
                countdownEventProvider.subscribeForStatusTickSubject()
                        .subscribe(status -> {
                            // The status is posted before students are released, so the screen
                            // reacts to STOPPED without waiting for the socket commands.
                            _countdownStatus.postValue(status);
                            if (status == CountdownEventProvider.Status.STOPPED) {
                                releaseStudents();
                            }
                        })
        );
    }

    private void signOut() {
        releaseStudents();
        _logout.removeSource(authUtil.signOut());
        // Both branches of the result check call doSignOut, so the repository sign-out runs
        // whether or not the provider reports success.
        _logout.addSource(
                authUtil.signOut(),
                new EventObserver<>(signOutResult -> {
                    if (signOutResult instanceof SignOutResult.SignOutSuccess) {
                        doSignOut();
                    } else {
                        doSignOut();
                    }
                }));
    }

    private void doSignOut() {
        addDisposable(authRepository
                .signOut()
                .subscribe((v, e) -> _logout.postValue(true)));
    }

    private void releaseStudents() {
        // Each released student id gets its own unblockSites command on the sendCommand socket
        // event. Errors from the repository stream are printed and otherwise ignored.
        addDisposable(studentsRepository.releaseStudents()
                .subscribe(list -> {
                    for (String studentId : list) {
                        JSONObject data = new JSONObject();
                        try {
                            data.put("command", "unblockSites");
                            data.put("id", studentId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The ack callback calls clearSocket when a command is acknowledged, so
                        // with several students it runs once per acknowledgement.
                        requireSocket().emit("sendCommand", new Object[]{data, (Ack) args -> clearSocket()});
                    }
                }, Throwable::printStackTrace)
        );
    }

    public void logout() {
        signOut();
    }

    public LiveData<Boolean> getLogout() {
        return logout;
    }

    public void setCurrentClassroom(Classroom item) {
        // Pushes the item into the classroom repository's subject; the screen sends
        // Classroom.EMPTY here to clear the session.
        classroomRepository.getUpdateCurrentClassroomSubject().onNext(item);
    }

    public LiveData<Long> getCountdownValue() {
        return countdownValue;
    }

    public LiveData<CountdownEventProvider.Status> getCountdownStatus() {
        return countdownStatus;
    }
}
