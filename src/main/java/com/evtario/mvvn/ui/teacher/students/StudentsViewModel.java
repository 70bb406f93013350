package com.evtario.mvvn.ui.teacher.students;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evtario.mvvn.data.local.auth.AuthDataSource;
import com.evtario.mvvn.domain.repository.StudentsRepository;
import com.evtario.mvvn.model.Classroom;
import com.evtario.mvvn.model.Student;
import com.evtario.mvvn.service.broadcast.BroadcastEventProvider;
import com.evtario.mvvn.ui.base.BaseSocketViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The roster of the running classroom with each student's live status from the realtime socket,
 * and the commands the teacher sends to the students over it.
 */
class StudentsViewModel extends BaseSocketViewModel {

    /**
     * Incoming: {id, online, device, image} for one student.
     */
    static final String EVENT_STATUS = "status";
    static final String EVENT_SEND_COMMAND = "sendCommand";
    static final String EVENT_SHOW_BROADCAST = "showBroadcast";
    static final String EVENT_CLOSE_BROADCAST = "closeBroadcast";

    static final String COMMAND_LOCK = "lock";
    static final String COMMAND_UNLOCK = "unlock";
    static final String COMMAND_OPEN_URL = "openUrl";
    static final String COMMAND_MESSAGE = "message";
    static final String COMMAND_UNBLOCK_SITES = "unblockSites";
    static final String COMMAND_MONITORING = "monitoring";

    static final int MIN_PERIOD_SECONDS = 5;

    private final BroadcastEventProvider broadcastEventProvider;
    private final StudentsRepository studentsRepository;
    private final AuthDataSource authDataSource;

    private final List<Student> roster = new ArrayList<>();
    private int licenseCount;
    private String query = "";
    private Comparator<Student> order;
    private BroadcastEventProvider.BroadcastInfo shownBroadcast;

    private MutableLiveData<List<Student>> _students = new MutableLiveData<>();
    private LiveData<List<Student>> students = _students;

    private MutableLiveData<Integer> _onlineCount = new MutableLiveData<>();
    private LiveData<Integer> onlineCount = _onlineCount;

    private MutableLiveData<Integer> _offlineCount = new MutableLiveData<>();
    private LiveData<Integer> offlineCount = _offlineCount;

    @Inject
    StudentsViewModel(BroadcastEventProvider broadcastEventProvider,
                      StudentsRepository studentsRepository,
                      AuthDataSource authDataSource) {
        this.broadcastEventProvider = broadcastEventProvider;
        this.studentsRepository = studentsRepository;
        this.authDataSource = authDataSource;
    }

    @Override
    public void init() {
        super.init();
        Socket socket = requireSocket();
        if (socket != null) {
            // Socket events arrive on the socket's thread; the roster is only touched on the main
            // thread.
            socket.on(EVENT_STATUS, args -> AndroidSchedulers.mainThread().scheduleDirect(() -> onStatusEvent(args)));
        }
        addDisposable(broadcastEventProvider.subscribeForBroadcastSubject().subscribe(this::showBroadcast));
        addDisposable(broadcastEventProvider.subscribeForChangeStatusSubject().subscribe(status -> {
            if (status == BroadcastEventProvider.Status.STOPPED) {
                closeBroadcast();
            }
        }));
    }

    void loadStudents(Classroom classroom) {
        addDisposable(studentsRepository.fetchAllStudents(classroom).subscribe(dto -> {
            roster.clear();
            roster.addAll(dto.getStudents());
            licenseCount = dto.getLicenseCount();
            publish();
        }, throwable -> onError(throwable, () -> loadStudents(classroom))));
    }

    private void onStatusEvent(Object[] args) {
        if (args.length == 0 || !(args[0] instanceof JSONObject)) {
            return;
        }
        JSONObject status = (JSONObject) args[0];
        String id = status.optString("id");
        for (Student student : roster) {
            if (student.getUserId().equals(id)) {
                student.setOnline(status.optBoolean("online"));
                student.setImage(status.isNull("image") ? null : status.optString("image", null));
                student.setDevice(toDevice(status.optString("device")));
                publish();
                return;
            }
        }
    }

    private static Student.Device toDevice(String device) {
        for (Student.Device value : Student.Device.values()) {
            if (value.name().equalsIgnoreCase(device)) {
                return value;
            }
        }
        return null;
    }

    /**
     * The licence covers the online students in roster order; those beyond it are not valid. The
     * counts cover the whole roster, the list only the students matching the search.
     */
    private void publish() {
        int online = 0;
        List<Student> shown = new ArrayList<>();
        for (Student student : roster) {
            if (student.isOnline()) {
                online++;
            }
            student.setValid(student.isOnline() && online <= licenseCount);
            String name = student.getFullName() == null ? "" : student.getFullName();
            if (name.toLowerCase(Locale.ROOT).contains(query)) {
                shown.add(student);
            }
        }
        if (order != null) {
            Collections.sort(shown, order);
        }
        _students.setValue(shown);
        _onlineCount.setValue(online);
        _offlineCount.setValue(roster.size() - online);
    }

    void search(CharSequence text) {
        query = text.toString().trim().toLowerCase(Locale.ROOT);
        publish();
    }

    void sortByName() {
        order = StudentsViewModel::compareNames;
        publish();
    }

    /**
     * Online students first, each group by name.
     */
    void sortByStatus() {
        order = (first, second) -> first.isOnline() != second.isOnline()
                ? (first.isOnline() ? -1 : 1)
                : compareNames(first, second);
        publish();
    }

    private static int compareNames(Student first, Student second) {
        String firstName = first.getFullName() == null ? "" : first.getFullName();
        String secondName = second.getFullName() == null ? "" : second.getFullName();
        return firstName.compareToIgnoreCase(secondName);
    }

    void lock(List<String> ids) {
        sendCommand(COMMAND_LOCK, ids, null, null);
    }

    void unlock(List<String> ids) {
        sendCommand(COMMAND_UNLOCK, ids, null, null);
    }

    void openUrl(List<String> ids, String url) {
        sendCommand(COMMAND_OPEN_URL, ids, "url", url);
    }

    void sendMessage(List<String> ids, String message) {
        sendCommand(COMMAND_MESSAGE, ids, "message", message);
    }

    void returnAccess(List<String> ids) {
        sendCommand(COMMAND_UNBLOCK_SITES, ids, null, null);
    }

    /**
     * Starts or stops the students' screenshots, taken every periodSeconds.
     */
    void setMonitoring(List<String> ids, boolean enabled, int periodSeconds) {
        for (String id : ids) {
            JSONObject data = command(COMMAND_MONITORING, id);
            try {
                data.put("enabled", enabled);
                data.put("period", periodSeconds);
            } catch (JSONException e) {
                Timber.e(e);
            }
            emit(EVENT_SEND_COMMAND, data);
        }
    }

    /**
     * One sendCommand per student; the same command again within TIMEOUT_FOR_COMMANDS is dropped.
     */
    private void sendCommand(String command, List<String> ids, String key, String value) {
        if (ids.isEmpty() || !isNeedToDo(command)) {
            return;
        }
        for (String id : ids) {
            JSONObject data = command(command, id);
            if (key != null) {
                try {
                    data.put(key, value);
                } catch (JSONException e) {
                    Timber.e(e);
                }
            }
            emit(EVENT_SEND_COMMAND, data);
        }
    }

    private static JSONObject command(String command, String id) {
        JSONObject data = new JSONObject();
        try {
            data.put("command", command);
            data.put("id", id);
        } catch (JSONException e) {
            Timber.e(e);
        }
        return data;
    }

    /**
     * Sends the live screen broadcast's viewer URL to its students, as CameraViewModel does for
     * the camera.
     */
    private void showBroadcast(BroadcastEventProvider.BroadcastInfo info) {
        if (info == shownBroadcast) {
            return;
        }
        shownBroadcast = info;
        try {
            JSONObject data = new JSONObject();
            data.put("url", info.url);
            data.put("clients", new JSONArray(info.studentIds));
            emit(EVENT_SHOW_BROADCAST, data);
        } catch (JSONException e) {
            Timber.e(e);
        }
    }

    private void closeBroadcast() {
        if (shownBroadcast == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject();
            // As CameraViewModel.sendCloseStream: the streaming socket's id under "url".
            data.put("url", shownBroadcast.roomId);
            emit(EVENT_CLOSE_BROADCAST, data);
        } catch (JSONException e) {
            Timber.e(e);
        }
        shownBroadcast = null;
    }

    private void emit(String event, JSONObject data) {
        Socket socket = requireSocket();
        if (socket != null) {
            socket.emit(event, data);
        }
    }

    LiveData<List<Student>> getStudents() {
        return students;
    }

    LiveData<Integer> getOnlineCount() {
        return onlineCount;
    }

    LiveData<Integer> getOfflineCount() {
        return offlineCount;
    }
}
