/*
 * Drives the teacher's classroom list and session flow. Local REST, realtime and classroom servers
 * answer the app's requests. The course list is read both from the adapter's items and from its
 * laid-out rows. The tests open the duration sheet and check the session request, run a
 * CountdownService by hand, and check the session bar, the course marking and the release commands
 * sent to stored students when a session ends. Several helpers rely on the teacher field, set by
 * startTeacher or by the test itself.
 */
package com.evtario.mvvn.ui.teacher.classrooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.evtario.AppTest;
import com.evtario.R;
import com.evtario.mvvn.domain.repository.ClassroomRepository;
import com.evtario.mvvn.model.Classroom;
import com.evtario.mvvn.service.countdown.CountdownService;
import com.evtario.mvvn.ui.launcher.LauncherActivity;
import com.evtario.mvvn.ui.teacher.TeacherActivity;
import com.evtario.mvvn.ui.teacher.classrooms.adapter.CoursesAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import io.reactivex.observers.TestObserver;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.RealtimeServer;
import standin.RestServer;

public class ClassroomTest extends AppTest {

    private static final String TEACHER = "teacher@school.example";

    /**
     * The current teacher screen; reassigned after recreate or a fresh start, so the helpers
     * always read the live instance.
     */
    private TeacherActivity teacher;

    /**
     * Serves the given classroom data, stores the signed-in teacher and starts the teacher screen.
     */
    private TeacherActivity startTeacher(String dataFile) throws Exception {
        classroom(dataFile);
        storeTeacher(TEACHER);
        teacher = start(TeacherActivity.class);
        return teacher;
    }

    /**
     * The classroom screen is the nav host's primary navigation fragment; the cast fails if
     * another destination is showing.
     */
    private ClassroomFragment classroomFragment() {
        Fragment host = teacher.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (ClassroomFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private RecyclerView recycler() {
        return teacher.findViewById(R.id.recycler);
    }

    /**
     * Reads names from the adapter's items, not from views, so this count can run ahead of the
     * laid-out rows; the awaits therefore check both.
     */
    private List<String> courseNames() {
        List<String> names = new ArrayList<>();
        for (Classroom classroom : ((CoursesAdapter) recycler().getAdapter()).getItems()) {
            names.add(classroom.getName());
        }
        return names;
    }

    /**
     * findViewHolderForAdapterPosition gives null for rows not laid out, so this throws unless the
     * await for the rows has passed.
     */
    private View row(int position) {
        return recycler().findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheTeachersActiveCoursesOfEveryPageInOrder() throws Exception {
        rest();
        realtime();
        startTeacher("classroom.json");
        // All pages must be merged into one list of five, in order, before any row is checked.
        await("three pages of courses", () -> courseNames().size() == 5 && recycler().getChildCount() == 5);
        assertEquals(java.util.Arrays.asList("Algebra", "Biology", "Chemistry", "Drama", "English"), courseNames());
        assertEquals("Algebra", text(row(0), R.id.txt_title));
    }

    @Test
    public void emptyDataGivesAnEmptyList() throws Exception {
        rest();
        realtime();
        startTeacher("classroom-empty.json");
        // The finishing check ensures an empty result leaves the screen open rather than closing
        // it.
        await("the empty list", () -> recycler().getAdapter().getItemCount() == 0 && !teacher.isFinishing());
        assertEquals(0, courseNames().size());
    }

    @Test
    public void theFetchOfAllPagesCompletesAndAFailedOneIsShown() throws Exception {
        rest();
        realtime();
        startTeacher("classroom.json");
        await("the courses", () -> recycler().getChildCount() == 5);
        // The private repository is taken from the view model and fetchAllClassrooms is run again
        // on its own. It must emit exactly one value, a single list for all pages, and complete.
        ClassroomViewModel viewModel = ViewModelProviders.of(classroomFragment()).get(ClassroomViewModel.class);
        TestObserver<List<Classroom>> fetch = ReflectionHelpers.<ClassroomRepository>getField(viewModel, "classroomRepository")
                .fetchAllClassrooms().test();
        await("the end of the fetch", fetch::isTerminated);
        fetch.assertComplete().assertValueCount(1);

        // Nothing answers at this address.
        System.setProperty("evtario.classroom.url", "http://localhost:1/");
        // A new screen started after the address change makes its classroom request fail, which
        // must reach the generic error dialog.
        teacher = start(TeacherActivity.class);
        await("the error", () -> "Something went wrong".equals(dialogMessage()));
    }

    @Test
    public void signedOutGoogleAccountTakesTheTeacherToTheLauncher() throws Exception {
        rest();
        realtime();
        classroom("classroom.json");
        storeTeacher(TEACHER);
        // Clearing these preferences leaves no signed-in Google account, so the teacher screen
        // must hand over to the launcher.
        context().getSharedPreferences("google_sign_in_stand_in", 0).edit().clear().commit();
        teacher = start(TeacherActivity.class);
        await("the launcher", () -> {
            Intent next = shadowOf(teacher).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LauncherActivity.class.getName());
        });
    }

    @Test
    public void durationSheetSetsEachLabelAndStartIsRefusedWithTheServersMessage() throws Exception {
        RestServer server = rest();
        realtime();
        classroom("classroom.json");
        storeTeacher(TEACHER);
        // The controller is kept so the screen can be recreated with its saved state.
        ActivityController<TeacherActivity> controller = Robolectric.buildActivity(TeacherActivity.class).setup();
        teacher = controller.get();
        await("the courses", () -> recycler().getChildCount() == 5);
        row(1).findViewById(R.id.item_container).performClick();
        idle();
        // A restarted screen closes the sheet it restores; a tap opens it again.
        controller.recreate();
        teacher = controller.get();
        await("the restored courses", () -> recycler().getChildCount() == 5);
        // After recreate, the sheet tag is gone from the classroom fragment's child manager.
        assertNull(classroomFragment().getChildFragmentManager().findFragmentByTag("Custom Bottom Sheet"));
        row(1).findViewById(R.id.item_container).performClick();
        idle();
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) classroomFragment()
                .getChildFragmentManager().findFragmentByTag("Custom Bottom Sheet");
        Dialog dialog = sheet.getDialog();
        Button spinner = dialog.findViewById(R.id.spinner);
        // The sheet opens with 50 chosen.
        assertEquals("Duration: 50", String.valueOf(spinner.getText()));
        // Parallel arrays: choosing menu position i, with item id items[i], must set the label to
        // labels[i].
        String[] labels = {"5", "30", "40", "45", "50", "55", "60", "90", "120", "180"};
        int[] items = {R.id.m05, R.id.m30, R.id.m40, R.id.m45, R.id.m50, R.id.m55, R.id.m60, R.id.m90, R.id.m120, R.id.m180};
        // Runs from the last entry to the first, so the final choice is position 0, "5"; this is
        // why the request below carries duration 5.
        for (int i = items.length - 1; i >= 0; i--) {
            spinner.performClick();
            idle();
            // The duration menu is the ListView inside the latest popup window.
            ListView menu = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
            menu.performItemClick(null, i, items[i]);
            idle();
            assertEquals("Duration: " + labels[i], String.valueOf(spinner.getText()));
        }
        dialog.findViewById(R.id.btn_start_session).performClick();
        await("the refusal", () -> "No licence is granted for this session".equals(dialogMessage()));
        // The start button sends the teacher's email, the chosen duration and the platform in one
        // session request.
        JsonObject request = server.sessionRequests().get(0);
        assertEquals(TEACHER, request.get("email").getAsString());
        assertEquals(5f, request.get("duration").getAsFloat(), 0.0001f);
        assertEquals("android", request.get("platform").getAsString());
    }

    /**
     * Behind the refused licence grant: the test does what the sheet's observer does with a
     * granted session.
     */
    private ServiceController<CountdownService> runSession(RealtimeServer realtime, long time) throws Exception {
        // Stores a session and two student ids, starts the teacher screen and waits for the
        // courses and the socket, then makes the first course current. The countdown service is
        // started with "time" in milliseconds, and the controller is returned so tests can restart
        // or destroy it.
        storeSession(30);
        context().getSharedPreferences("evtario_prefs", 0).edit()
                .putString("key_student_ids", "[\"101\",\"102\"]").commit();
        startTeacher("classroom.json");
        await("the courses and the socket", () -> recycler().getChildCount() == 5 && realtime.connectedClients() == 1);
        Classroom classroom = ((CoursesAdapter) recycler().getAdapter()).getItems().get(0);
        ViewModelProviders.of(classroomFragment()).get(ClassroomViewModel.class).setCurrentClassroom(classroom);
        // startId 1 here; the restarts in the timer test use 2 and 3.
        ServiceController<CountdownService> service = Robolectric.buildService(CountdownService.class,
                new Intent(context(), CountdownService.class).putExtra("time", time)).create().startCommand(0, 1);
        idle();
        return service;
    }

    @Test
    public void sessionBarCountsDownMarksTheCourseAndEndsOnTheEndButton() throws Exception {
        RealtimeServer realtime = realtime();
        rest();
        // 3_723_000 ms is 1 h 2 min 3 s, so the counter first reads "01:02:03"; the prefix
        // "01:02:0" tolerates a tick that has already passed.
        ServiceController<CountdownService> service = runSession(realtime, 3_723_000L);
        View bar = teacher.findViewById(R.id.session_container);
        await("the session bar", () -> bar.getVisibility() == View.VISIBLE
                && row(0).findViewById(R.id.txt_status).getVisibility() == View.VISIBLE);
        // Only the current course's row is marked.
        assertEquals(View.INVISIBLE, row(1).findViewById(R.id.txt_status).getVisibility());
        await("the counter", () -> text(teacher.getWindow().getDecorView(), R.id.txt_counter).startsWith("Session time left 01:02:0"));
        // 5 s later 3_718_000 ms remain, 1 h 1 min 58 s, so the counter begins "01:01:5".
        advance(5_000);
        assertTrue(text(teacher.getWindow().getDecorView(), R.id.txt_counter).startsWith("Session time left 01:01:5"));

        // A row tapped while the list is being replaced does nothing.
        CoursesAdapter adapter = (CoursesAdapter) recycler().getAdapter();
        // Keeps a view of the fifth row, then replaces the list with the first four; tapping the
        // dropped row must show no toast.
        View last = row(4);
        adapter.setCourses(new ArrayList<>(adapter.getItems().subList(0, 4)));
        last.findViewById(R.id.item_container).performClick();
        idle();
        assertNull(ShadowToast.getLatestToast());

        // A different course tapped while a session runs is refused with a toast.
        row(1).findViewById(R.id.item_container).performClick();
        idle();
        assertEquals("Another class is in progress", ShadowToast.getTextOfLatestToast());

        // The end button hides the bar and asks for the service to stop. That stop is only
        // recorded, so the test destroys the service itself.
        teacher.findViewById(R.id.btn_end_session).performClick();
        idle();
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(CountdownService.class.getName(), shadowOf(teacher).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        // Destroying the service releases both stored students, the first command being
        // unblockSites for "101", and clears the course mark.
        await("the released students", () -> realtime.received("sendCommand").size() == 2);
        assertEquals("unblockSites", realtime.received("sendCommand").get(0).json().getString("command"));
        assertEquals("101", realtime.received("sendCommand").get(0).json().getString("id"));
        await("the cleared course", () -> row(0).findViewById(R.id.txt_status).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void timersEndStopsTheServiceAndHidesTheBar() throws Exception {
        RealtimeServer realtime = realtime();
        rest();
        // A 3 s timer, restarted below before it can finish.
        ServiceController<CountdownService> service = runSession(realtime, 3_000L);
        View bar = teacher.findViewById(R.id.session_container);
        await("the session bar", () -> bar.getVisibility() == View.VISIBLE);
        // Started again, only the new timer runs.
        service.withIntent(new Intent(context(), CountdownService.class).putExtra("time", 60_000L)).startCommand(0, 2);
        // 4 s in, the first 3 s timer would have run out, yet the service has not stopped, and the
        // new 60 s timer shows 56 s, "00:00:5".
        advance(4_000);
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(text(teacher.getWindow().getDecorView(), R.id.txt_counter).startsWith("Session time left 00:00:5"));
        // A third start with 3 s, then 4 s, lets this timer run out; the service stops itself, and
        // its destroy hides the bar and releases the two students.
        service.withIntent(new Intent(context(), CountdownService.class).putExtra("time", 3_000L)).startCommand(0, 3);
        advance(4_000);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        await("the end", () -> bar.getVisibility() == View.GONE && realtime.received("sendCommand").size() == 2);
    }
}
