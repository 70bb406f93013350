/*
 * Startup screen that waits for the stored sign-in state from its view model and then sends the
 * user to the student screen, the teacher screen or the launcher, closing itself and the earlier
 * activities in the task. The observer is attached before the load starts. The view model reports
 * a fallback state when loading fails, so a routing decision is made each time auth data arrives.
 */
package com.evtario.mvvn.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import com.evtario.App;
import com.evtario.R;
import com.evtario.mvvn.service.broadcast.BroadcastScreenService;
import com.evtario.mvvn.service.countdown.CountdownService;
import com.evtario.mvvn.ui.base.BaseMVVMActivity;
import com.evtario.mvvn.ui.launcher.LauncherActivity;
import com.evtario.mvvn.ui.teacher.TeacherActivity;
import com.evtario.student.screens.MainActivity;

public class SplashActivity extends BaseMVVMActivity<SplashViewModel> {

    @Override
    protected Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any user type other than STUDENT or TEACHER falls to the default branch, including the
        // UNAUTHORIZED value the view model posts on error.
        requireViewModel().getAuthData().observe(this, authData -> {
            switch (authData.getUserType()) {
                case STUDENT:
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    break;
                case TEACHER:
                    startActivity(new Intent(SplashActivity.this, TeacherActivity.class));
                    break;
                default:
                    startActivity(new Intent(SplashActivity.this, LauncherActivity.class));
                    // When no one is signed in, the countdown is stopped and the screen broadcast
                    // is told to stop. The stop request goes through the application context, so
                    // it does not depend on this activity, which is about to finish.
                    stopService(new Intent(SplashActivity.this, CountdownService.class));
                    App.applicationContext.startService(BroadcastScreenService.stopIntent(SplashActivity.this));
            }
            // Runs for every branch and removes this screen and any activities below it in the
            // task, so Back cannot return to the splash.
            finishAffinity();
        });
        requireViewModel().loadAuthData();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }
}
