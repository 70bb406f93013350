/*
 * Runs a countdown as an Android service. Each start intent carries a duration in milliseconds
 * under the "time" extra, and that duration drives a CountDownTimer which pushes the remaining
 * milliseconds into the shared tick subject about once a second. The status subject gets RUNNING
 * on each start and STOPPED on destroy. When the timer finishes it calls stopSelf, which ends the
 * service and reaches onDestroy. There the current classroom is cleared and the broadcast screen
 * service is stopped if it is running.
 */
package com.evtario.mvvn.service.countdown;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;

import com.evtario.App;
import com.evtario.mvvn.domain.providers.SocketProvider;
import com.evtario.mvvn.domain.repository.ClassroomRepository;
import com.evtario.mvvn.model.Classroom;
import com.evtario.mvvn.service.base.BaseService;
import com.evtario.mvvn.service.broadcast.BroadcastScreenService;
import com.evtario.student.common.ServiceUtils;

import javax.inject.Inject;

public class CountdownService extends BaseService {

    @Inject
    CountdownEventProvider countdownEventProvider;

    @Inject
    ClassroomRepository classroomRepository;

    public static final String COUNTDOWN_BR = "com.evtario.countdown_br";

    CountDownTimer countDownTimer = null;

    @Inject
    SocketProvider socketProvider;

    private long time;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Listeners of the current classroom receive Classroom.EMPTY when the countdown service
        // ends.
        classroomRepository.getUpdateCurrentClassroomSubject().onNext(Classroom.EMPTY);
        countdownEventProvider.getChangeStatusSubject().onNext(CountdownEventProvider.Status.STOPPED);
        // The stop intent is sent through the application context, and only when
        // BroadcastScreenService is found running.
        if (ServiceUtils.isMyServiceRunning(this, BroadcastScreenService.class)) {
            App.applicationContext.startService(BroadcastScreenService.stopIntent(this));
        }
        // countDownTimer is only set once onStartCommand has received an intent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves the status and any running timer untouched and asks the system not
        // to restart the service.
        if (intent == null) { return Service.START_NOT_STICKY; }
        // A missing extra gives 0, so the new timer finishes almost at once and the service stops
        // itself.
        time = intent.getLongExtra("time", 0L);
        countdownEventProvider.getChangeStatusSubject().onNext(CountdownEventProvider.Status.RUNNING);
        // A timer from an earlier start gives way to this one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(time, 1000) {
            public void onTick(final long millisUntilFinished) {
                countdownEventProvider.getChangeTickSubject().onNext(millisUntilFinished);
            }

            public void onFinish() {
                stopSelf();
            }
        };
        countDownTimer.start();
        // START_STICKY lets the system recreate a killed service; such a restart can arrive with
        // the null intent handled above.
        return Service.START_STICKY;
    }
}
