/*
 * Checks three things: the language choice on the launcher and teacher screens, that the choice is
 * kept across restarts, and the teacher logout flow. The language choice is read straight from the
 * "user_locale" preferences and the visible toolbar title. The logout test answers the confirm
 * dialog twice: first No, then Yes. It then checks the whole chain: the launcher is opened, one
 * release command goes out per stored student, the Google account and the stored user are cleared,
 * and a fresh splash routes back to the launcher.
 */
package com.evtario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.evtario.mvvn.ui.launcher.LauncherActivity;
import com.evtario.mvvn.ui.splash.SplashActivity;
import com.evtario.mvvn.ui.teacher.TeacherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.RealtimeServer;

public class LogoutLanguageTest extends AppTest {

    /**
     * Reads the persisted choice rather than what the screen shows, so the test proves the tap was
     * stored; the result is null while no language has ever been picked.
     */
    private static String locale() {
        return context().getSharedPreferences("user_locale", 0).getString("locale", null);
    }

    /**
     * Reads the toolbar title from the whole window, so it works on whichever activity instance is
     * passed in.
     */
    private static String title(Activity activity) {
        return text(activity.getWindow().getDecorView(), R.id.toolbar_title);
    }

    @Test
    public void languageSwitchStoresTheChoiceAndRecreatesTheScreenInIt() {
        // setup() drives the launcher through create, start and resume before the first title
        // check.
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        idle();
        assertEquals("Who are you?", title(controller.get()));
        controller.get().findViewById(R.id.rBtnZh).performClick();
        idle();
        assertEquals("zh", locale());
        // The activity is fetched from the controller again after idle(), so the assertions check
        // the screen that is showing after the switch.
        LauncherActivity chinese = controller.get();
        assertEquals("您是谁？", title(chinese));
        assertTrue(((RadioButton) chinese.findViewById(R.id.rBtnZh)).isChecked());

        // The choice holds after a restart.
        LauncherActivity restarted = start(LauncherActivity.class);
        assertEquals("您是谁？", title(restarted));
        // Switching back must overwrite the stored "zh" with "en", and a fresh start must show the
        // English title again.
        restarted.findViewById(R.id.rBtnEn).performClick();
        idle();
        assertEquals("en", locale());
        assertEquals("Who are you?", title(start(LauncherActivity.class)));
    }

    @Test
    public void teacherScreenSwitchesLanguageToo() throws Exception {
        rest();
        realtime();
        classroom("classroom-empty.json");
        storeTeacher("teacher@school.example");
        // The teacher screen needs the REST, realtime and classroom servers plus a stored teacher
        // before it can start.
        ActivityController<TeacherActivity> controller = Robolectric.buildActivity(TeacherActivity.class).setup();
        idle();
        controller.get().findViewById(R.id.rBtnZh).performClick();
        idle();
        assertEquals("课堂", title(controller.get()));
    }

    @Test
    public void logoutAsksReleasesSignsOutClearsAndOpensTheLauncher() throws Exception {
        rest();
        RealtimeServer realtime = realtime();
        classroom("classroom-empty.json");
        storeTeacher("teacher@school.example");
        // Two stored student ids; after logout, exactly two sendCommand messages are expected, one
        // per id.
        context().getSharedPreferences("evtario_prefs", 0).edit()
                .putString("key_student_ids", "[\"101\",\"102\"]").commit();
        TeacherActivity teacher = start(TeacherActivity.class);
        // Waits for the teacher screen's socket, so the release commands sent during logout have a
        // live connection.
        await("the socket", () -> realtime.connectedClients() == 1);

        shadowOf(teacher).clickMenuItem(R.id.logout);
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to log out?", dialogMessage());
        // The negative button must dismiss the dialog and start nothing, so no activity is queued.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertNull(shadowOf(teacher).getNextStartedActivity());

        shadowOf(teacher).clickMenuItem(R.id.logout);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the launcher", () -> shadowOf(teacher).peekNextStartedActivity() != null);
        assertEquals(LauncherActivity.class.getName(), shadowOf(teacher).getNextStartedActivity().getComponent().getClassName());
        await("the released students", () -> realtime.received("sendCommand").size() == 2);
        assertNull(GoogleSignIn.getLastSignedInAccount(context()));
        assertFalse(context().getSharedPreferences("evtario_prefs", 0).contains("key_user"));

        // A fresh splash checks that the logout is persisted: with no stored user it routes to the
        // launcher.
        SplashActivity splash = start(SplashActivity.class);
        await("the splash's routing", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(LauncherActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
