/*
 * Drives the teacher's blocked-site dialog against a REST server that already holds one blocked
 * site for the teacher. The rows shown in the dialog are compared with the server's stored list
 * after adds and removals. Two failure cases are checked: a blank entry is refused locally, and a
 * failing server reaches the generic error alert.
 */
package com.evtario.mvvn.ui.teacher.students;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtario.R;
import com.evtario.mvvn.ui.teacher.students.block.BlockUrlDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BlockUrlTest extends StudentsScreenTest {

    private static final String TEACHER = "teacher@school.example";

    /**
     * Set by openDialog and read by every helper; it stays null if no BlockUrlDialog is found.
     */
    private Dialog dialog;

    /**
     * The site is stored on the server before the dialog opens, so the dialog's first load must
     * show it. The dialog fragment is found among the nav host's children.
     */
    private void openDialog() throws Exception {
        openStudents();
        server.block(TEACHER, "games.example");
        teacher.findViewById(R.id.btn_block_url).performClick();
        idle();
        Fragment host = teacher.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof BlockUrlDialog) {
                dialog = ((BlockUrlDialog) fragment).getDialog();
            }
        }
    }

    /**
     * Collects only the rows that are laid out, in screen order.
     */
    private List<String> listed() {
        RecyclerView recycler = dialog.findViewById(R.id.recycler);
        List<String> sites = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            sites.add(text(recycler.getChildAt(i), R.id.txt_url));
        }
        return sites;
    }

    /**
     * Types the site and presses Add; the server answer arrives later, so callers await the list.
     */
    private void add(String site) {
        ((EditText) dialog.findViewById(R.id.et_url)).setText(site);
        dialog.findViewById(R.id.btn_add).performClick();
        idle();
    }

    @Test
    public void listsAddsAndRemovesTheTeachersBlockedSites() throws Exception {
        openDialog();
        await("the stored site", () -> listed().equals(Arrays.asList("games.example")));
        add("video.example");
        await("the first site", () -> listed().size() == 2);
        add("chat.example");
        await("the second site", () -> listed().size() == 3);
        RecyclerView recycler = dialog.findViewById(R.id.recycler);
        // Removes the second row, the first added site; the server keeps the remaining two in
        // their original order.
        recycler.getChildAt(1).findViewById(R.id.btn_remove).performClick();
        await("the removal", () -> listed().equals(Arrays.asList("games.example", "chat.example")));
        assertEquals(Arrays.asList("games.example", "chat.example"), server.blockedSites(TEACHER));
        dialog.findViewById(R.id.ib_close).performClick();
        idle();
        // The close button must dismiss the dialog.
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void emptySiteIsNotSent() throws Exception {
        openDialog();
        await("the stored site", () -> listed().size() == 1);
        // A blank entry is refused with a toast before any request, so the server list is
        // unchanged.
        add(" ");
        assertEquals("Type a website first", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("games.example"), server.blockedSites(TEACHER));
    }

    @Test
    public void serverErrorShowsThroughTheErrorPath() throws Exception {
        openDialog();
        await("the stored site", () -> listed().size() == 1);
        // From here the server fails its requests, so the next add must reach the generic error
        // alert.
        server.setFailing(true);
        add("video.example");
        await("the error alert", () -> "Something went wrong".equals(dialogMessage()));
    }
}
