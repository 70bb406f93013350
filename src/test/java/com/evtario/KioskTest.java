/*
 * Robolectric tests for the student kiosk behaviour. They check that the app starts KioskService
 * and that the refresh job follows settings.json. They check that the lock screen returns when the
 * app goes to the background or loses its last activity, and that screen-off holds the wake lock.
 * They also check that StopStreamEvent is posted when the app closes without kiosk mode.
 */
package com.evtario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.evtario.student.events.StopStreamEvent;
import com.evtario.student.screens.LockActivity;
import com.evtario.student.screens.MainActivity;
import com.evtario.student.service.KioskService;
import com.evtario.student.utility.PrefUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

public class KioskTest extends AppTest {

    private static void setKioskMode(boolean on) {
        context().getSharedPreferences(PrefUtils.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(PrefUtils.KEY_KIOSK_MODE, on).commit();
    }

    private static String nextStarted() {
        // Reads the application's queue of started activities, removing the intent it returns, so
        // consecutive calls see consecutive starts.
        Intent next = shadowOf(application()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static android.app.Application application() {
        return (android.app.Application) context();
    }

    private static JobScheduler jobs() {
        return (JobScheduler) context().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @Test
    public void startRunsTheKioskServiceAndSchedulesNoJobWithoutSettings() {
        // Robolectric creates the application before the test, so the service start queued at app
        // creation is already waiting. With no settings.json, no job is pending.
        Intent service = shadowOf(application()).getNextStartedService();
        assertEquals(KioskService.class.getName(), service.getComponent().getClassName());
        assertTrue(jobs().getAllPendingJobs().isEmpty());
    }

    @Test
    public void settingsThatAskForRefreshScheduleTheJob() throws Exception {
        // The file is written first and onCreate is run again, because the app already started
        // once without it.
        Files.write(new File(context().getFilesDir(), "settings.json").toPath(),
                "{\"automaticRefresh\": true}".getBytes(StandardCharsets.UTF_8));
        ((App) context()).onCreate();
        assertEquals(1, jobs().getAllPendingJobs().size());
    }

    @Test
    public void kioskModeBringsTheLockScreenBackAndWakesTheScreen() {
        setKioskMode(true);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Stopping the only started activity drops the started count to zero. In kiosk mode the
        // test expects the lock screen to be launched.
        home.pause().stop();
        assertEquals(LockActivity.class.getName(), nextStarted());
        // Destroying the last activity must launch the lock screen a second time, apart from the
        // background case.
        home.destroy();
        assertEquals(LockActivity.class.getName(), nextStarted());

        // The broadcast reaches registered receivers only after idle runs the looper.
        context().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
    }

    public static class StreamScreen {
        /**
         * Records every StopStreamEvent delivered, so the test can count them.
         */
        final List<StopStreamEvent> stops = new ArrayList<>();

        @Subscribe
        public void stopStream(StopStreamEvent event) {
            stops.add(event);
        }
    }

    @Test
    public void withoutKioskModeDestroyingTheAppStopsTheStreams() {
        setKioskMode(false);
        StreamScreen screen = new StreamScreen();
        EventBus.getDefault().register(screen);
        try {
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            idle();
            // One destroy of the only activity must post exactly one StopStreamEvent and start no
            // activity.
            home.pause().stop().destroy();
            assertEquals(1, screen.stops.size());
            assertNull(nextStarted());
        } finally {
            EventBus.getDefault().unregister(screen);
        }
    }
}
