/*
 * Checks the splash screen's routing. With nothing stored it opens the role picker with both roles
 * shown and Continue hidden; a stored student goes to the student home, and a stored teacher to
 * the teacher screen.
 */
package com.evtario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.evtario.mvvn.ui.launcher.LauncherActivity;
import com.evtario.mvvn.ui.splash.SplashActivity;
import com.evtario.mvvn.ui.teacher.TeacherActivity;
import com.evtario.student.screens.MainActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void freshStartRoutesToPickRole() {
        SplashActivity splash = start(SplashActivity.class);
        await("the splash's routing", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity launcher = follow(splash);
        assertTrue(launcher instanceof LauncherActivity);
        assertTrue(launcher.findViewById(R.id.arl_teacher).isShown());
        assertTrue(launcher.findViewById(R.id.arl_student).isShown());
        // Continue is GONE, not just invisible, until a role is picked.
        assertEquals(View.GONE, launcher.findViewById(R.id.btn_continue).getVisibility());
    }

    @Test
    public void storedStudentOpensTheStudentHomeAndStoredTeacherTheTeacherScreen() {
        storeStudent("ann@school.example");
        assertEquals(MainActivity.class.getName(), routeFromSplash());
        // Stored after the student, the teacher must win the second routing, so each call checks
        // the most recently stored role.
        storeTeacher("teacher@school.example");
        assertEquals(TeacherActivity.class.getName(), routeFromSplash());
    }

    /**
     * Starts a new splash, waits for its first started activity and returns that activity's class
     * name; reading the intent also removes it from the queue.
     */
    private String routeFromSplash() {
        SplashActivity splash = start(SplashActivity.class);
        await("the splash's routing", () -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
