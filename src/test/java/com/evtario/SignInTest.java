/*
 * Drives the launcher's role picker and Google sign-in against local REST servers. The test
 * answers the account picker itself, by feeding an activity result back to the launcher. Four
 * outcomes are covered: the licence refusal, the offline snackbar and its retry, cancelled and
 * failed Google results, and student device registration. pickRole must run before signIn or
 * snackbarText, because both read the launcher field that pickRole sets.
 */
package com.evtario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.evtario.mvvn.ui.launcher.LauncherActivity;
import com.evtario.mvvn.ui.splash.SplashActivity;
import com.evtario.mvvn.ui.teacher.TeacherActivity;
import com.evtario.student.screens.MainActivity;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import standin.RestServer;

public class SignInTest extends AppTest {

    /**
     * Set by pickRole or by a test that starts the launcher itself; the helpers below all read
     * this instance.
     */
    private LauncherActivity launcher;

    /**
     * Starts the launcher, picks a role and presses Continue, which leaves the sign-in page
     * showing.
     */
    private void pickRole(int toggle) {
        launcher = start(LauncherActivity.class);
        launcher.findViewById(toggle).performClick();
        idle();
        launcher.findViewById(R.id.btn_continue).performClick();
        idle();
    }

    /**
     * Taps sign-in and answers the account picker.
     */
    private void signIn(int resultCode, Intent result) {
        // The picker intent is read from the for-result queue. getNextStartedActivity then drains
        // the same intent from the plain queue, so later peeks only see activities started by the
        // sign-in result. receiveResult delivers the answer as the launcher's activity result.
        launcher.findViewById(R.id.btn_sign_in).performClick();
        idle();
        ShadowActivity shadow = shadowOf(launcher);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", picker.intent.getAction());
        shadow.getNextStartedActivity();
        shadow.receiveResult(picker.intent, resultCode, result);
        idle();
    }

    @Test
    public void pickRoleTogglesExcludeEachOtherAndContinueWithTheRole() {
        launcher = start(LauncherActivity.class);
        View teacher = launcher.findViewById(R.id.arl_teacher);
        View student = launcher.findViewById(R.id.arl_student);
        TextView continueButton = launcher.findViewById(R.id.btn_continue);
        // Continue stays hidden until a role is chosen, and its text follows the role; choosing
        // the student must deselect the teacher toggle.
        teacher.performClick();
        idle();
        assertEquals(View.VISIBLE, continueButton.getVisibility());
        assertEquals("Continue as a teacher", String.valueOf(continueButton.getText()));
        student.performClick();
        idle();
        assertFalse(teacher.isSelected());
        assertTrue(student.isSelected());
        assertEquals("Continue as a student", String.valueOf(continueButton.getText()));
        continueButton.performClick();
        idle();
        // Continue navigates inside the launcher's nav host to the sign-in destination, which
        // repeats the chosen role.
        assertEquals(R.id.navigation_sign_in,
                Navigation.findNavController(launcher, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals("as a student", text(launcher.getWindow().getDecorView(), R.id.tv_as_role));
    }

    @Test
    public void teacherSignInReachesTheLicenceCheckWhichRefuses() throws Exception {
        rest();
        pickRole(R.id.arl_teacher);
        assertEquals("as a teacher", text(launcher.getWindow().getDecorView(), R.id.tv_as_role));
        signIn(Activity.RESULT_OK, pickedAccount("teacher@school.example"));
        // The licence check answers with a refusal dialog; the sign-in must not leave a stored
        // user behind.
        await("the licence alert", () -> "Your domain has no licence for Android".equals(dialogMessage()));
        // Refused, nothing is kept: a restart routes to the launcher, not the teacher screen.
        SplashActivity splash = start(SplashActivity.class);
        await("the splash's routing", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(LauncherActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverDownShowsTheNetworkSnackbarWhoseRetryRepeatsTheCall() throws Exception {
        // Opens and closes a server just to get a port that nothing listens on, and points the API
        // there. The first call therefore fails, and a server opened later on the same port
        // answers the retry.
        RestServer down = new RestServer();
        int port = down.port();
        down.close();
        System.setProperty("evtario.api.url", "http://127.0.0.1:" + port + "/");
        pickRole(R.id.arl_teacher);
        signIn(Activity.RESULT_OK, pickedAccount("teacher@school.example"));
        await("the network snackbar", () -> snackbarText() != null);
        assertEquals("No connection to the server", snackbarText());
        // try-with-resources closes the new server after the retry reaches it.
        try (RestServer up = new RestServer(port)) {
            launcher.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
            await("the licence alert", () -> "Your domain has no licence for Android".equals(dialogMessage()));
        }
    }

    private String snackbarText() {
        TextView text = launcher.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns null while no snackbar is shown, which is what the await above polls for.
        return text == null ? null : String.valueOf(text.getText());
    }

    @Test
    public void cancelledGoogleResultLeavesTheButtonUsable() throws Exception {
        rest();
        pickRole(R.id.arl_teacher);
        // A cancelled result must show no dialog. The second signIn repeats the whole flow,
        // including the check that the picker is launched again, which proves the button still
        // works.
        signIn(Activity.RESULT_CANCELED, null);
        assertNull(dialogMessage());
        signIn(Activity.RESULT_CANCELED, null);
    }

    @Test
    public void failedGoogleResultSignsOutAndShowsTheError() throws Exception {
        rest();
        // Signs in first so the test can see the failure path sign the account out again.
        signInGoogle("teacher@school.example");
        pickRole(R.id.arl_teacher);
        // RESULT_OK but carrying a status code instead of an account, which the app must treat as
        // a failed sign-in.
        signIn(Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_STATUS_CODE, 8));
        await("the error alert", () -> "Something went wrong".equals(dialogMessage()));
        assertNull(GoogleSignIn.getLastSignedInAccount(context()));
    }

    @Test
    public void studentSignInRegistersTheDeviceAndOpensTheStudentHome() throws Exception {
        RestServer server = rest();
        pickRole(R.id.arl_student);
        signIn(Activity.RESULT_OK, pickedAccount("ann@school.example"));
        await("the student home", () -> shadowOf(launcher).peekNextStartedActivity() != null);
        // Registration sends the device's Build.SERIAL for the signed-in email before the student
        // home opens.
        assertEquals(Build.SERIAL, server.deviceOf("ann@school.example"));
        Activity home = follow(launcher);
        assertTrue(home instanceof MainActivity);
        assertEquals("ann@school.example", text(home.getWindow().getDecorView(), R.id.txt_email));
    }

    @Test
    public void registrationErrorShowsTheServerMessage() throws Exception {
        RestServer server = rest();
        String serial = Build.SERIAL;
        // A blank serial makes the server reject the registration. The static field is restored in
        // finally, so later tests in the same JVM see the real value.
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "");
        try {
            pickRole(R.id.arl_student);
            signIn(Activity.RESULT_OK, pickedAccount("ann@school.example"));
            await("the server's message", () -> "The device needs an email and a serial number".equals(dialogMessage()));
            assertNull(server.deviceOf("ann@school.example"));
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "SERIAL", serial);
        }
    }
}
