/*
 * On a screen-off broadcast with kiosk mode on, acquires the app's wake lock; other actions are
 * ignored.
 */
package com.evtario.student.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evtario.App;
import com.evtario.student.utility.PrefUtils;

/**
 * In kiosk mode, turns the screen back on when it goes off.
 */
public class OnScreenOffReceiver extends BroadcastReceiver {

    private static final long WAKE_MILLIS = 10_000L;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()) && PrefUtils.isKioskModeActive(context)) {
            // The timeout makes the lock release itself after 10,000 ms without any release call.
            App.get(context).getWakeLock().acquire(WAKE_MILLIS);
        }
    }
}
