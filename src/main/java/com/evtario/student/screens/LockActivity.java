/*
 * A full-screen activity that shows a centred locked message. It registers with the default
 * EventBus in onCreate, finishes when an UnlockEvent arrives, and unregisters in onDestroy, so
 * registration lasts exactly as long as the activity.
 */
package com.evtario.student.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evtario.R;
import com.evtario.student.events.UnlockEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lock screen shown over a student's device; it ends on UnlockEvent.
 */
public class LockActivity extends AppCompatActivity {

    public static Intent getLaunch(Context context) {
        // NEW_TASK lets a service or receiver start it. CLEAR_TOP closes activities above an
        // existing lock screen in its task instead of stacking another copy.
        return new Intent(context, LockActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(R.string.locked);
        setContentView(text);
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN thread mode makes finish run on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopStream(UnlockEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
