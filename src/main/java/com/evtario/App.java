package com.evtario;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.evtario.mvvn.di.DaggerAppComponent;
import com.evtario.student.Configuration;
import com.evtario.student.db.RuleDatabaseUpdateJobService;
import com.evtario.student.events.StopStreamEvent;
import com.evtario.student.screens.LockActivity;
import com.evtario.student.service.ActivityLifecycleHandler;
import com.evtario.student.service.KioskService;
import com.evtario.student.service.OnScreenOffReceiver;
import com.evtario.student.utility.FileHelper;
import com.evtario.student.utility.PrefUtils;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Application entry point; also receives the app's background, foreground and destroy callbacks
 * from ActivityLifecycleHandler.
 */
public class App extends DaggerApplication implements ActivityLifecycleHandler.Listener {

    //--------- STATIC -------//
    @SuppressLint("StaticFieldLeak")
    public static volatile Context applicationContext = null;
    /**
     * Null until onCreate loads the saved settings.
     */
    public static Configuration config;
    public static String image;

    /**
     * Null until setMediaProjection is called.
     */
    private Intent projectionIntent;


    @SuppressLint("InvalidWakeLockTag")
    private PowerManager.WakeLock wakeLock;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        AndroidThreeTen.init(this);

        //register event bus
        registerEventBusIndexes();

        applicationContext = getApplicationContext();

        //register lifecycle callback listeners
        ActivityLifecycleHandler.init(this);
        ActivityLifecycleHandler.addListener(this);

        registerKioskModeScreenOffReceiver();

        //start kiosk service unless the app is in background
        startKioskService();

        config = FileHelper.loadCurrentSettings(this);

        // Must run after config is loaded, because it is handed App.config.
        RuleDatabaseUpdateJobService
                .scheduleOrCancel(this, App.config);
    }

    //register event bus indexes
    private void registerEventBusIndexes() {
        // The index must be installed before anything asks for the default bus. A failure here
        // (a default bus already installed) is only printed, and startup continues.
        try {
            EventBus.builder()
                    .addIndex(new SocketEventBusIndex())
                    .installDefaultEventBus();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static App get(Context context) {
        // Throws ClassCastException unless App is the application class.
        return (App) context.getApplicationContext();
    }

    public Intent getMediaProjection() {
        return projectionIntent;
    }

    public void setMediaProjection(Intent screenShot) {
        projectionIntent = screenShot;
    }


    private void registerKioskModeScreenOffReceiver() {
        final IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(new OnScreenOffReceiver(), filter);
    }

    public PowerManager.WakeLock getWakeLock() {
        // Built once and reused, but not acquired here. Once a caller acquires it, the flags turn
        // the screen fully on.
        if (wakeLock == null) {
            //lazy loading: first call, create wakeLock via PowerManager.
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                    PowerManager.ACQUIRE_CAUSES_WAKEUP, "ClassRoom");
        }
        return wakeLock;
    }

    //start kiosk service
    private void startKioskService() {
        // Relies on ActivityLifecycleHandler having been initialised earlier in onCreate.
        if (ActivityLifecycleHandler.isBackground())
            return;

        startService(new Intent(this, KioskService.class));
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().create(this);
    }

    @Override
    public void onBackgroundMode() {
        // With kiosk mode active, leaving the app brings the lock screen back to the front.
        if (PrefUtils.isKioskModeActive(this))
            startActivity(LockActivity.getLaunch(this));
    }

    @Override
    public void onForegroundMode() {
    }

    @Override
    public void onDestroyApp() {
        // Without kiosk mode, StopStreamEvent ends the streaming and broadcasting screens
        // subscribed to it.
        if (PrefUtils.isKioskModeActive(this))
            startActivity(LockActivity.getLaunch(this));
        else
            EventBus.getDefault().post(new StopStreamEvent());
    }
}
