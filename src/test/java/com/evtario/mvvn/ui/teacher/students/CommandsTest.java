/*
 * Drives the students screen's command buttons and counts the sendCommand messages the realtime
 * server receives, filtered by their "command" field. Each test opens the screen, usually ticks
 * two students, and waits until the expected number of one command has arrived. The monitoring
 * test also checks the period value sent, and one test exercises SocketProvider directly:
 * disconnecting while still connecting, then connecting again.
 */
package com.evtario.mvvn.ui.teacher.students;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.evtario.R;
import com.evtario.mvvn.domain.providers.SocketProvider;
import com.evtario.mvvn.ui.teacher.students.broadcast.BroadcastDialogFragmentArgs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.RealtimeServer;

/**
 * Each command goes to the realtime stand-in once per chosen student, with its value.
 */
public class CommandsTest extends StudentsScreenTest {

    /**
     * Ticks Zoe (101) and Mia (103).
     */
    private void selectTwo() {
        // Each click toggles the checkbox, so calling this twice would untick both students.
        row("Zoe Young").findViewById(R.id.cb_select).performClick();
        row("Mia Clark").findViewById(R.id.cb_select).performClick();
        idle();
    }

    private void click(int id) {
        teacher.findViewById(id).performClick();
        idle();
    }

    /**
     * Waits until exactly count messages of that command have arrived, then returns them in
     * arrival order.
     */
    private List<JSONObject> sent(String command, int count) throws Exception {
        await(count + " " + command, () -> commands(command).size() == count);
        return commands(command);
    }

    /**
     * optString gives an empty string when "command" is missing, so such messages never match.
     */
    private List<JSONObject> commands(String command) {
        List<JSONObject> commands = new ArrayList<>();
        for (RealtimeServer.Received received : realtime.received("sendCommand")) {
            if (received.json().optString("command").equals(command)) {
                commands.add(received.json());
            }
        }
        return commands;
    }

    private static List<String> ids(List<JSONObject> commands) {
        List<String> ids = new ArrayList<>();
        for (JSONObject command : commands) {
            ids.add(command.optString("id"));
        }
        return ids;
    }

    @Test
    public void lockUnlockAndReturnAccessGoToTheSelectedStudents() throws Exception {
        openStudents();
        selectTwo();
        click(R.id.btn_lock);
        click(R.id.btn_unlock);
        click(R.id.btn_return_access);
        // All three buttons are pressed before any wait; each check filters its own command, so
        // the order they arrive in does not matter.
        assertEquals(java.util.Arrays.asList("101", "103"), ids(sent("lock", 2)));
        assertEquals(java.util.Arrays.asList("101", "103"), ids(sent("unlock", 2)));
        assertEquals(java.util.Arrays.asList("101", "103"), ids(sent("unblockSites", 2)));
    }

    @Test
    public void openUrlSendsTheTypedUrlAndRefusesAnEmptyOne() throws Exception {
        openStudents();
        selectTwo();
        click(R.id.btn_go);
        // An empty URL is refused with a toast. The final check of two messages in total proves
        // nothing was sent for the empty try.
        assertEquals("Type a website first", ShadowToast.getTextOfLatestToast());
        ((EditText) teacher.findViewById(R.id.et_url)).setText("https://school.example/lesson");
        click(R.id.btn_go);
        List<JSONObject> sent = sent("openUrl", 2);
        assertEquals("https://school.example/lesson", sent.get(1).getString("url"));
        assertEquals(2, realtime.received("sendCommand").size());
    }

    @Test
    public void messageAsksForItsTextAndSendsIt() throws Exception {
        openStudents();
        selectTwo();
        click(R.id.btn_message);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message dialog's text field is found inside its window.
        EditText text = find(dialog.getWindow().getDecorView(), EditText.class);
        text.setText("Eyes on the board");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Eyes on the board", sent("message", 2).get(0).getString("message"));
    }

    @Test
    public void rowButtonsActOnTheirOwnStudent() throws Exception {
        openStudents();
        row("Adam Brown").findViewById(R.id.ibtn_lock).performClick();
        idle();
        row("Adam Brown").findViewById(R.id.ibtn_user).performClick();
        idle();
        // Row buttons send to that row's own student only, "102" here, never to the ticked ones.
        assertEquals("102", sent("lock", 1).get(0).getString("id"));
        assertEquals("102", sent("unlock", 1).get(0).getString("id"));
        // The button of a row that the search is removing does nothing.
        View zoeLock = row("Zoe Young").findViewById(R.id.ibtn_lock);
        ((EditText) teacher.findViewById(R.id.et_search)).setText("ad");
        zoeLock.performClick();
        idle();
        assertEquals(1, commands("lock").size());
        // A row's share button navigates to the broadcast dialog destination.
        row("Adam Brown").findViewById(R.id.ibtn_share).performClick();
        idle();
        assertEquals(R.id.navigation_broadcast_dialog, Navigation.findNavController(teacher, R.id.nav_host_fragment)
                .getCurrentDestination().getId());
    }

    @Test
    public void disconnectClosesASocketThatIsStillConnecting() throws Exception {
        // Nothing answers at this address, so the socket keeps trying.
        System.setProperty("evtario.realtime.url", "http://localhost:1");
        // Disconnect during the connection attempt must leave no socket. A connect made after a
        // server is running must produce a fresh socket that reaches it.
        SocketProvider provider = new SocketProvider();
        provider.connect();
        provider.disconnect();
        assertNull(provider.requireSocket());
        RealtimeServer live = realtime();
        provider.connect();
        await("the new socket", () -> live.connectedClients() == 1);
    }

    @Test
    public void monitoringSwitchAndPeriod() throws Exception {
        openStudents();
        selectTwo();
        SeekBar period = teacher.findViewById(R.id.sb_period);
        period.setProgress(10);
        assertEquals("15 s", text(teacher.getWindow().getDecorView(), R.id.txt_interval));
        // Switching on sends "monitoring" with enabled true and period 15 to both students.
        // Switching off sends two more, so the fourth message, index 3, carries enabled false.
        click(R.id.monitoring_switch);
        List<JSONObject> on = sent("monitoring", 2);
        assertTrue(on.get(0).getBoolean("enabled"));
        assertEquals(15, on.get(0).getInt("period"));
        click(R.id.monitoring_switch);
        assertEquals(false, sent("monitoring", 4).get(3).getBoolean("enabled"));
    }
}
