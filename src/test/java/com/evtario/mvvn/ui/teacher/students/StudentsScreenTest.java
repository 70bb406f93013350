/*
 * Shared set-up and helpers for the teacher's students screen tests. openStudents starts the REST
 * and realtime servers, loads the classroom data, the teacher and a session licensed for one
 * student, then opens TeacherActivity. It navigates to the students of classroom c1 and returns
 * once four names are listed and one socket is connected. The other helpers read the roster
 * through the RecyclerView's StudentsAdapter, find a student's row by name, and push status events
 * through the realtime server. Subclasses therefore call openStudents before any of them.
 */
package com.evtario.mvvn.ui.teacher.students;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.evtario.App;
import com.evtario.AppTest;
import com.evtario.R;
import com.evtario.mvvn.model.Classroom;
import com.evtario.mvvn.model.Student;
import com.evtario.mvvn.ui.image.ImageViewActivity;
import com.evtario.mvvn.ui.teacher.TeacherActivity;
import com.evtario.mvvn.ui.teacher.classrooms.ClassroomFragmentDirections;
import com.evtario.mvvn.ui.teacher.students.adapter.StudentsAdapter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

import standin.RealtimeServer;
import standin.RestServer;

/**
 * The students screen of Algebra (four students on two pages) behind a session licensed for one
 * student.
 */
@Config(qualifiers = "w600dp-h2400dp")
public abstract class StudentsScreenTest extends AppTest {

    /**
     * Set by openStudents; null until it has run.
     */
    protected TeacherActivity teacher;
    protected RealtimeServer realtime;
    protected RestServer server;

    protected void openStudents() throws Exception {
        server = rest();
        realtime = realtime();
        classroom("classroom.json");
        storeTeacher("teacher@school.example");
        storeSession(1);
        teacher = start(TeacherActivity.class);
        // The classroom is built in the test and passed as the navigation argument, so the screen
        // gets id c1 from here rather than from a tap in the classroom list.
        Classroom algebra = new Classroom();
        algebra.setId("c1");
        algebra.setName("Algebra");
        algebra.setCourseState("ACTIVE");
        Navigation.findNavController(teacher, R.id.nav_host_fragment)
                .navigate(ClassroomFragmentDirections.actionNavigationToStudents(algebra));
        // Both parts must hold: four roster names and one connected realtime client, so status
        // events sent afterwards have a socket to reach.
        await("the roster and the socket", () -> names().size() == 4 && realtime.connectedClients() == 1);
    }

    /**
     * Null before the recycler has an adapter; names() guards against that.
     */
    protected StudentsAdapter adapter() {
        return (StudentsAdapter) ((RecyclerView) teacher.findViewById(R.id.recycler)).getAdapter();
    }

    /**
     * Returns full names in the adapter's current order, so search and sort show up here. The list
     * is empty while there is no adapter, which lets await conditions poll it from the start.
     */
    protected List<String> names() {
        List<String> names = new ArrayList<>();
        if (adapter() != null) {
            for (Student student : adapter().getData()) {
                names.add(student.getFullName());
            }
        }
        return names;
    }

    /**
     * findViewHolderForAdapterPosition returns holders only for laid-out rows, so the lookup is
     * retried until the named row has one. The index is then looked up again for the return.
     */
    protected View row(String name) {
        RecyclerView recycler = teacher.findViewById(R.id.recycler);
        await("the row of " + name, () -> recycler.findViewHolderForAdapterPosition(names().indexOf(name)) != null);
        return recycler.findViewHolderForAdapterPosition(names().indexOf(name)).itemView;
    }

    /**
     * Builds an 8x8 blue PNG as a data URL with no line breaks. Tests compare a fresh call with
     * App.image, so they rely on equal text from each call.
     */
    protected static String screenshot() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * A null image is sent as JSONObject.NULL, so the key is present with a JSON null; org.json's
     * put with a Java null would remove the key.
     */
    protected void sendStatus(String id, boolean online, String device, String image) throws Exception {
        realtime.send("status", new JSONObject().put("id", id).put("online", online).put("device", device)
                .put("image", image == null ? JSONObject.NULL : image));
    }

    /**
     * Zoe and Mia online; the licence covers one, Zoe, who comes first in the roster.
     */
    protected void twoOnline() throws Exception {
        // Both students carry the same screenshot. Only the online count is waited on, so rows may
        // still be rebinding when this returns.
        sendStatus("101", true, "ANDROID", screenshot());
        sendStatus("103", true, "IOS", screenshot());
        await("the status", () -> "Online: 2".equals(text(teacher.getWindow().getDecorView(), R.id.tv_online_count)));
    }
}
