package com.evtario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evtario.mvvn.ui.launcher.LauncherActivity;
import com.evtario.mvvn.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshStartRoutesToPickRole() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.findViewById(R.id.arl_teacher).isShown());
        assertTrue(launcher.findViewById(R.id.arl_student).isShown());
        assertEquals(View.GONE, launcher.findViewById(R.id.btn_continue).getVisibility());
    }
}
