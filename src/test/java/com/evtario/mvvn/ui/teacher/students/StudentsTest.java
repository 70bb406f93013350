/*
 * Tests the roster list on the students screen: live status, licence errors and counts, search,
 * sorting, ticking, and opening a screenshot full screen. Each test opens the screen through
 * openStudents and drives it with status events from the realtime server. The roster arrives as
 * 101, 102, 103, 104. With a licence for one student, the licence covers 101 while it is online,
 * then 103.
 */
package com.evtario.mvvn.ui.teacher.students;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.evtario.App;
import com.evtario.R;
import com.evtario.mvvn.ui.image.ImageViewActivity;

import java.util.Arrays;

import org.junit.Test;

public class StudentsTest extends StudentsScreenTest {

    @Test
    public void listsEveryStudentWithLiveStatusValidityAndCounts() throws Exception {
        openStudents();
        // This is the roster order before any sort, which is ids 101, 102, 103, 104.
        assertEquals(Arrays.asList("Zoe Young", "Adam Brown", "Mia Clark", "Ben Adams"), names());
        twoOnline();
        // Four students with two online leaves two offline.
        assertEquals("Offline: 2", text(teacher.getWindow().getDecorView(), R.id.tv_offline_count));
        await("Zoe's screenshot", () -> ((ImageView) row("Zoe Young").findViewById(R.id.screen)).getDrawable() != null);
        assertEquals("Online", text(row("Zoe Young"), R.id.txt_status));
        // The covered online student gets an empty error, a green status line and the screenshot.
        // 103 is online too but beyond the licence, so it shows the licence error and no picture
        // although a screenshot was sent.
        assertEquals(Color.parseColor("#6dd400"), ((ColorDrawable) row("Zoe Young").findViewById(R.id.status_line).getBackground()).getColor());
        assertEquals("", text(row("Zoe Young"), R.id.tv_error));
        assertEquals("Not enough licences", text(row("Mia Clark"), R.id.tv_error));
        assertNull(((ImageView) row("Mia Clark").findViewById(R.id.screen)).getDrawable());
        // 102 never sent a status, so it reads Offline with no picture.
        assertEquals("Offline", text(row("Adam Brown"), R.id.txt_status));
        assertNull(((ImageView) row("Adam Brown").findViewById(R.id.screen)).getDrawable());
        // Zoe leaves: Mia is now the one online student the licence covers.
        sendStatus("101", false, "ANDROID", null);
        await("Mia covered", () -> "".equals(text(row("Mia Clark"), R.id.tv_error)));
        assertEquals("Online: 1", text(teacher.getWindow().getDecorView(), R.id.tv_online_count));
    }

    @Test
    public void searchSortAndSelection() throws Exception {
        openStudents();
        // A tick stays with its student while rows are rebound for new status.
        row("Zoe Young").findViewById(R.id.cb_select).performClick();
        sendStatus("101", true, "ANDROID", screenshot());
        await("Zoe online", () -> "Online: 1".equals(text(teacher.getWindow().getDecorView(), R.id.tv_online_count)));
        // The clock moves on after each status round before the ticks are read; the selection must
        // still be 101 alone.
        advance(1_000);
        twoOnline();
        advance(1_000);
        assertEquals(Arrays.asList("101"), adapter().getSelectedIds());

        EditText search = teacher.findViewById(R.id.et_search);
        // Matching ignores case: ad finds 102 and 104, whose names contain Ad, but not 101 or 103.
        search.setText("ad");
        await("the matches", () -> names().equals(Arrays.asList("Adam Brown", "Ben Adams")));
        // The counts still cover all four students while the list is filtered.
        assertEquals("Online: 2", text(teacher.getWindow().getDecorView(), R.id.tv_online_count));
        search.setText("");
        await("everyone", () -> names().size() == 4);

        teacher.findViewById(R.id.btn_sort_by_name).performClick();
        // Sorting by name orders by the full name, starting with its first word: 102, 104, 103,
        // 101.
        await("the order by name", () -> names().equals(Arrays.asList("Adam Brown", "Ben Adams", "Mia Clark", "Zoe Young")));
        teacher.findViewById(R.id.btn_sort_by_status).performClick();
        // Sorting by status puts the online 103 and 101 before the offline 102 and 104.
        await("the order by status", () -> names().equals(Arrays.asList("Mia Clark", "Zoe Young", "Adam Brown", "Ben Adams")));

        teacher.findViewById(R.id.ib_select_all).performClick();
        await("all ticked", () -> ((CheckBox) row("Ben Adams").findViewById(R.id.cb_select)).isChecked());
        // Select all gives ids in the order the rows are shown, here the status order.
        assertEquals(Arrays.asList("103", "101", "102", "104"), adapter().getSelectedIds());
        teacher.findViewById(R.id.ib_unselect_all).performClick();
        await("none ticked", () -> !((CheckBox) row("Ben Adams").findViewById(R.id.cb_select)).isChecked());
        assertTrue(adapter().getSelectedIds().isEmpty());

        View panel = teacher.findViewById(R.id.expandable);
        // The first toggle hides the panel after idle(). The second is read without idle(), so
        // showing the panel again must take effect within the click.
        teacher.findViewById(R.id.btn_show_hide).performClick();
        idle();
        assertEquals(View.GONE, panel.getVisibility());
        teacher.findViewById(R.id.btn_show_hide).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void tappingAScreenshotShowsItFullScreen() throws Exception {
        openStudents();
        twoOnline();
        // 102 is offline with no picture, so tapping its screen starts no activity.
        row("Adam Brown").findViewById(R.id.screen).performClick();
        idle();
        assertNull(shadowOf(teacher).getNextStartedActivity());

        row("Zoe Young").findViewById(R.id.screen).performClick();
        idle();
        // The tapped screenshot text goes into App.image. The viewer's image carries the student
        // id 101 as its transition name.
        assertEquals(screenshot(), App.image);
        Activity viewer = follow(teacher);
        assertTrue(viewer instanceof ImageViewActivity);
        assertEquals("101", viewer.findViewById(R.id.image).getTransitionName());
        await("the picture", () -> ((ImageView) viewer.findViewById(R.id.image)).getDrawable() != null);
        viewer.findViewById(R.id.ib_close).performClick();
        idle();
        assertTrue(viewer.isFinishing());
    }
}
