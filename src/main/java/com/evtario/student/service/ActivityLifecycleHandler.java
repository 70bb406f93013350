/*
 * A process-wide activity counter. started counts activities between onStart and onStop, and
 * created counts those between onCreate and onDestroy. When started drops to zero, the app is
 * marked background and listeners hear onBackgroundMode; the next start clears the mark and sends
 * onForegroundMode. When created drops to zero, listeners hear onDestroyApp. The static methods
 * act on the current instance, so init must run before any activity appears.
 */
package com.evtario.student.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts the app's started and living activities and tells its listeners when the app goes to
 * the background (no activity started), comes back, or loses its last activity.
 */
public final class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * An unregistered instance until init replaces it. Listeners added before init stay on the
     * replaced instance and never hear anything.
     */
    private static ActivityLifecycleHandler instance = new ActivityLifecycleHandler();

    private final List<Listener> listeners = new ArrayList<>();

    private int started = 0;
    private int created = 0;
    private boolean background = false;

    private ActivityLifecycleHandler() {
    }

    /**
     * Starts counting the application's activities afresh.
     */
    public static void init(Application application) {
        instance = new ActivityLifecycleHandler();
        application.registerActivityLifecycleCallbacks(instance);
    }

    public static void addListener(Listener listener) {
        // A listener already present is not added twice, so it is never notified twice.
        if (!instance.listeners.contains(listener)) {
            instance.listeners.add(listener);
        }
    }

    /**
     * True after the last started activity stopped, until one starts again.
     */
    public static boolean isBackground() {
        return instance.background;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        created++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the first start after a background period notifies. At launch background is false,
        // so the first activity sends no foreground event.
        if (started++ == 0 && background) {
            background = false;
            // Iterating over a copy lets a listener add listeners while it is being notified.
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onForegroundMode();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pairs with the increment in onActivityStarted. Example: two started activities both
        // stopping take the count 2→1→0, and only the second stop notifies.
        if (--started == 0) {
            background = true;
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onBackgroundMode();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Counts down the creates. The listeners fire when the last living activity is destroyed.
        if (--created == 0) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onDestroyApp();
            }
        }
    }

    public interface Listener {
        void onBackgroundMode();

        void onForegroundMode();

        void onDestroyApp();
    }
}
