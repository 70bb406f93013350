/*
 * An abstract Robolectric base for app tests. Its helpers start local rest, realtime, stream and
 * Classroom servers and publish each URL as a system property. After every test it closes those
 * servers and clears the properties. Other helpers seed the preferences a signed-in teacher,
 * student or licence would leave, drive the main looper, launch and follow activities, and pull
 * views and dialog text out of the result. Tests call the server and storage helpers before start.
 */
package com.evtario;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.ClassroomServer;
import standin.RealtimeServer;
import standin.RestServer;
import standin.StreamServer;

/**
 * Starts the app under Robolectric with the stand-in servers a test asks for, and stores what a
 * passed licence check would have left.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * JUnit makes a new instance for each test method, so this list holds only the current test's
     * servers.
     */
    private final java.util.List<AutoCloseable> servers = new java.util.ArrayList<>();

    /**
     * Each server is recorded for stopServers before its URL is published, so it is closed even
     * when the test fails later.
     */
    private <T extends AutoCloseable> T serve(T server, String property, String url) {
        servers.add(server);
        System.setProperty(property, url);
        return server;
    }

    protected RestServer rest() throws Exception {
        RestServer server = new RestServer();
        return serve(server, "evtario.api.url", server.url());
    }

    protected RealtimeServer realtime() throws Exception {
        RealtimeServer server = new RealtimeServer();
        return serve(server, "evtario.realtime.url", server.url());
    }

    protected StreamServer stream() throws Exception {
        StreamServer server = new StreamServer();
        // Only the stream URL is published with a trailing slash.
        return serve(server, "evtario.stream.url", server.url() + "/");
    }

    /**
     * Google Classroom serving the given data file from the test resources.
     */
    protected ClassroomServer classroom(String dataFile) throws Exception {
        // The path is relative, so the tests must run with the module directory as the working
        // directory.
        ClassroomServer server = new ClassroomServer(java.nio.file.Paths.get("src/test/resources", dataFile));
        return serve(server, "evtario.classroom.url", server.url());
    }

    /**
     * ButterKnife blocks clicks until the main looper re-enables them; a looper reset between
     * tests would leave them blocked.
     */
    @Before
    public void enableClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stopServers() throws Exception {
        // @After runs after failures as well, so no server outlives its test.
        for (AutoCloseable server : servers) {
            server.close();
        }
        // All four properties are cleared whether or not the test set them.
        for (String property : new String[]{"evtario.api.url", "evtario.realtime.url", "evtario.stream.url", "evtario.classroom.url"}) {
            System.clearProperty(property);
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs every task due now on the main looper without moving its clock.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper's clock run on, for frames and timers.
     */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds; background threads and servers get up to
     * ten seconds.
     */
    protected static void await(String what, BooleanSupplier condition) {
        // Each round moves the looper clock 16 ms and sleeps 20 ms of real time. A full ten-second
        // wait therefore advances the looper by at most about 8,000 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            advance(16);
            // The condition is checked after advancing, so one that already holds still costs one
            // round.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // Sleeping gives time to background threads and servers that the looper does not
                // drive.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The account picker's answer for the given email.
     */
    protected static Intent pickedAccount(String email) {
        return new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email);
    }

    protected static void signInGoogle(String email) {
        // Creates a client with the default sign-in options, then hands the picked-account intent
        // to sign-in. The returned task is not awaited.
        GoogleSignIn.getClient(context(), GoogleSignInOptions.DEFAULT_SIGN_IN);
        GoogleSignIn.getSignedInAccountFromIntent(pickedAccount(email));
    }

    /**
     * A teacher behind the sign-in licence check: signed in with Google and stored as a teacher.
     */
    protected static void storeTeacher(String email) {
        signInGoogle(email);
        // The email goes into the JSON unescaped, so it must not contain quotes or backslashes.
        // commit writes synchronously, so the value is there before the next call.
        prefs().edit().putString("key_user", "{\"email\":\"" + email + "\",\"userType\":\"TEACHER\"}").commit();
    }

    protected static void storeStudent(String email) {
        signInGoogle(email);
        prefs().edit().putString("key_user", "{\"email\":\"" + email + "\",\"userType\":\"STUDENT\"}").commit();
    }

    /**
     * What a granted session would have stored: its licence for this many students.
     */
    protected static void storeSession(int licenseCount) {
        // For 30 it stores {"licenseCount":30} under key_license in evtario_prefs.
        prefs().edit().putString("key_license", "{\"licenseCount\":" + licenseCount + "}").commit();
    }

    private static android.content.SharedPreferences prefs() {
        return context().getSharedPreferences("evtario_prefs", Context.MODE_PRIVATE);
    }

    protected static <A extends Activity> A start(Class<A> activity) {
        return start(activity, new Intent(context(), activity));
    }

    protected static <A extends Activity> A start(Class<A> activity, Intent intent) {
        // setup takes the activity through create, start, post-create, resume and becoming
        // visible; idle then runs the tasks those steps posted.
        A started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    /**
     * The activity the given one started last, now started itself.
     */
    @SuppressWarnings("unchecked")
    protected static Activity follow(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        try {
            // The class comes from the intent's component, so the intent must name its class
            // explicitly.
            return start((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The first view of the given type in the tree under root, root included.
     */
    protected static <V extends View> V find(View root, Class<V> type) {
        // The search is depth-first, parent before children, in child order; it returns null when
        // nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                V found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String text(View root, int id) {
        // Throws when the id is missing or is not a TextView.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown, when the latest one is dismissed, or when it has no
        // standard message view.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }
}
