/*
 * Drives the students screen's two ways of streaming to ticked students: a screen broadcast run
 * through a dialog and a service, and the camera presenter activity. Both run against a
 * StreamServer and the realtime server from StudentsScreenTest. Each test first ticks students 101
 * and 103. The broadcast tests then answer the capture consent and hand the queued service intent
 * to a Robolectric service controller, because nothing runs the service otherwise. Results are
 * read from the dialog's or camera screen's views, from the showBroadcast and closeBroadcast
 * messages the realtime server received, and from the stream server's presenters and connected
 * clients.
 */
package com.evtario.mvvn.ui.teacher.students;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtario.R;
import com.evtario.mvvn.service.broadcast.BroadcastScreenService;
import com.evtario.mvvn.ui.camera.CameraActivity;
import com.evtario.mvvn.ui.teacher.students.broadcast.BroadcastDialogFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StreamServer;

/**
 * The teacher's screen broadcast and camera presenter, for Zoe (101) and Mia (103).
 */
public class StreamTest extends StudentsScreenTest {

    /**
     * Set in selectTwo; rejectedPresenterShowsItsMessage sets it to null and works with a local
     * server instead.
     */
    private StreamServer stream;
    /**
     * The broadcast dialog found by consent; shown() reads it, so shown() may only be called after
     * consent.
     */
    private Dialog dialog;

    /**
     * The stream server is made before openStudents. The ticks wait on row(), which needs the
     * loaded roster. The two clicks tick 101 and 103, which the showBroadcast checks later expect
     * as the clients.
     */
    private void selectTwo() throws Exception {
        stream = stream();
        openStudents();
        row("Zoe Young").findViewById(R.id.cb_select).performClick();
        row("Mia Clark").findViewById(R.id.cb_select).performClick();
        idle();
    }

    /**
     * Opens the broadcast dialog and answers the screen-capture consent.
     */
    private void consent(int resultCode) {
        teacher.findViewById(R.id.btn_broadcast).performClick();
        idle();
        // The dialog is a child of the navigation host fragment, not of the activity's own
        // fragment manager, so it is looked up there. If no BroadcastDialogFragment is found,
        // dialog keeps its earlier value, which is null on a first call.
        Fragment host = teacher.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof BroadcastDialogFragment) {
                dialog = ((BroadcastDialogFragment) fragment).getDialog();
            }
        }
        // Start asks for screen-capture consent through an activity for result; the shadow hands
        // back the given result code with an empty Intent as the user's answer.
        dialog.findViewById(R.id.btn_start).performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(teacher).getNextStartedActivityForResult();
        shadowOf(teacher).receiveResult(request.intent, resultCode, new Intent());
        idle();
    }

    /**
     * Runs the service the app started, as Android would.
     */
    private ServiceController<BroadcastScreenService> runStartedService() {
        // Runs create, then startCommand with flags 0 and start id 1. The controller is returned
        // so that a later intent reaches the same service instance, as the stop step does with
        // start id 2.
        return Robolectric.buildService(BroadcastScreenService.class, nextBroadcastIntent()).create().startCommand(0, 1);
    }

    /**
     * Takes started-service intents off the application's queue, dropping those for other
     * services, until one for BroadcastScreenService appears. It gives null once the queue is
     * empty. Dropped intents are gone for later calls.
     */
    private static Intent nextBroadcastIntent() {
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started != null && !started.getComponent().getClassName().equals(BroadcastScreenService.class.getName()));
        return started;
    }

    /**
     * Only VISIBLE counts; GONE and INVISIBLE both read as not shown.
     */
    private boolean shown(int id) {
        return dialog.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void broadcastStreamsTheScreenAndSendsItsUrlToTheChosenStudents() throws Exception {
        selectTwo();
        consent(Activity.RESULT_OK);
        ServiceController<BroadcastScreenService> service = runStartedService();
        // The stop button showing with the progress hidden is the dialog's running state.
        await("the running broadcast", () -> shown(R.id.btn_stop) && !shown(R.id.progress));
        await("showBroadcast", () -> realtime.received("showBroadcast").size() == 1);
        JSONObject shown = realtime.received("showBroadcast").get(0).json();
        // Students get the stream server's url followed by a /?r= query, and exactly one presenter
        // has registered with that server.
        assertTrue(shown.getString("url").startsWith(stream.url() + "/?r="));
        assertEquals("[\"101\",\"103\"]", shown.getJSONArray("clients").toString());
        assertEquals(1, stream.presenters().size());

        // Stop turns the dialog back to start right after the click. The stop reaches the service
        // as a second command, and closeBroadcast is awaited only after that command is delivered.
        dialog.findViewById(R.id.btn_stop).performClick();
        idle();
        assertTrue(shown(R.id.btn_start));
        service.withIntent(nextBroadcastIntent()).startCommand(0, 2);
        await("closeBroadcast", () -> realtime.received("closeBroadcast").size() == 1);
        // closeBroadcast names the same url that the stream server recorded as its one presenter.
        assertEquals(stream.presenters().get(0), realtime.received("closeBroadcast").get(0).json().getString("url"));
    }

    @Test
    public void refusedConsentStartsNothing() throws Exception {
        selectTwo();
        // With cancelled consent, no broadcast service intent is queued at all and the dialog
        // stays on start.
        consent(Activity.RESULT_CANCELED);
        assertNull(nextBroadcastIntent());
        assertTrue(shown(R.id.btn_start));
    }

    @Test
    public void rejectedBroadcastReturnsToTheStartButton() throws Exception {
        selectTwo();
        // The server refuses presenters before consent is given. The service still runs, but the
        // dialog ends back on start with no client connected, and students get no showBroadcast.
        stream.rejectPresenters("Room is full");
        consent(Activity.RESULT_OK);
        runStartedService();
        await("the stopped broadcast", () -> shown(R.id.btn_start) && !shown(R.id.progress)
                && stream.connectedClients() == 0);
        assertTrue(realtime.received("showBroadcast").isEmpty());
    }

    /**
     * Ticks 101 and 103, taps the presenter button and returns the CameraActivity that was
     * started, checking that it opens with progress showing. The cast throws if a different
     * activity was started.
     */
    private CameraActivity present() throws Exception {
        selectTwo();
        teacher.findViewById(R.id.btn_presenter).performClick();
        idle();
        CameraActivity camera = (CameraActivity) follow(teacher);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.progress).getVisibility());
        return camera;
    }

    @Test
    public void presenterStreamsTheCameraUntilTheServerStopsIt() throws Exception {
        CameraActivity camera = present();
        await("the record indicator", () -> camera.findViewById(R.id.record_indicator).getVisibility() == View.VISIBLE
                && camera.findViewById(R.id.progress).getVisibility() == View.GONE);
        await("showBroadcast", () -> realtime.received("showBroadcast").size() == 1);
        JSONObject shown = realtime.received("showBroadcast").get(0).json();
        assertTrue(shown.getString("url").startsWith(stream.url() + "/?r="));
        assertEquals("[\"101\",\"103\"]", shown.getJSONArray("clients").toString());
        // Here the stop comes from the server side, and the camera screen must finish on it.
        stream.stopCommunication();
        await("the closed screen", camera::isFinishing);
    }

    @Test
    public void rejectedPresenterShowsItsMessage() throws Exception {
        // No student is ticked here, and the refusal is set after the roster loads but before the
        // presenter button is tapped. The server's message must reach the user as a toast, and the
        // record indicator stays hidden.
        stream = null;
        CameraActivity camera;
        StreamServer server = stream();
        openStudents();
        server.rejectPresenters("Room is full");
        teacher.findViewById(R.id.btn_presenter).performClick();
        idle();
        camera = (CameraActivity) follow(teacher);
        await("the rejection", () -> "Room is full".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, camera.findViewById(R.id.record_indicator).getVisibility());
    }
}
