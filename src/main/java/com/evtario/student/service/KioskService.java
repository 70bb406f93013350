/*
 * A started service that cannot be bound. When kiosk mode is on and no activity is started, it
 * launches the lock screen on every start command.
 */
package com.evtario.student.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.evtario.student.screens.LockActivity;
import com.evtario.student.utility.PrefUtils;

/**
 * Keeps the lock screen in front while kiosk mode is on: each start while the app is in the
 * background brings it back.
 */
public class KioskService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (PrefUtils.isKioskModeActive(this) && ActivityLifecycleHandler.isBackground()) {
            startActivity(LockActivity.getLaunch(this));
        }
        // START_STICKY asks the system to recreate the service after it is killed, so the check
        // runs again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
