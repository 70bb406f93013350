/*
 * Teacher home screen that hosts the navigation graph, shows how long a session has run and shuts
 * down the session services on logout. It observes three TeacherViewModel streams: logout,
 * countdown ticks and countdown status. A RUNNING status shows the session bar. STOPPED or any
 * other status pops back to the classrooms screen, stops the countdown service and clears the
 * current classroom. Logout goes through a confirmation dialog and then the view model, and the
 * logout observer finally stops the services and returns to the launcher.
 */
package com.evtario.mvvn.ui.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evtario.App;
import com.evtario.R;
import com.evtario.mvvn.model.Classroom;
import com.evtario.mvvn.service.broadcast.BroadcastScreenService;
import com.evtario.mvvn.service.countdown.CountdownService;
import com.evtario.mvvn.ui.base.NavigationActivity;
import com.evtario.mvvn.ui.launcher.LauncherActivity;

import java.util.Locale;

public class TeacherActivity extends NavigationActivity<TeacherViewModel> {

    /**
     * Handed to NavigationActivity as the set of top-level destinations; only the classrooms
     * screen is listed.
     */
    private static final int[] TOP_LEVEL_DESTINATION_IDS = new int[]{
            R.id.navigation_classrooms,
    };

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.session_container)
    View sessionContainer;
    @BindView(R.id.txt_counter)
    TextView counterText;
    @BindView(R.id.btn_end_session)
    MaterialButton endSessionButton;

    @Override
    protected Class<TeacherViewModel> getViewModelClass() {
        return TeacherViewModel.class;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public int[] getTopLevelDestinationIds() {
        return TOP_LEVEL_DESTINATION_IDS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fires once the sign-out request has finished, whatever its result. The countdown and
        // screen broadcast are stopped before the launcher replaces the whole task.
        requireViewModel().getLogout().observe(this, logout -> {
            stopService(new Intent(this, CountdownService.class));
            App.applicationContext.startService(BroadcastScreenService.stopIntent(this));
            startActivity(new Intent(this, LauncherActivity.class));
            finishAffinity();
        });
        requireViewModel().getCountdownValue().observe(this, s -> {
            // Each tick value, in milliseconds, is formatted by getDate and inserted into the
            // duration string.
            counterText.setText(getString(R.string.duration_time, getDate(s)));
        });
        requireViewModel().getCountdownStatus().observe(this, status -> {
            switch (status) {
                case RUNNING:
                    onSessionRunning();
                    break;
                case STOPPED:
                // Any status other than RUNNING gets the same handling as STOPPED.
                default:
                    onSessionFinished();
            }
        });
    }

    private void onSessionRunning() {
        // Only a GONE bar is made visible, so repeated RUNNING events skip the call once the bar
        // is shown.
        if (sessionContainer.getVisibility() == View.GONE) {
            sessionContainer.setVisibility(View.VISIBLE);
        }
    }

    private void onSessionFinished() {
        // Pops one destination when the user is anywhere other than the classrooms list, so the
        // session ends on that list.
        if (requireNavController().getCurrentDestination().getId() != R.id.navigation_classrooms) {
            requireNavController().popBackStack();
        }
        stopService(new Intent(this, CountdownService.class));
        sessionContainer.setVisibility(View.GONE);
        // Sends Classroom.EMPTY through the view model to the classroom repository's update
        // subject.
        requireViewModel().setCurrentClassroom(Classroom.EMPTY);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Called on every menu preparation, so drop items inflated earlier
        menu.clear();
        getMenuInflater().inflate(R.menu.teacher_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.logout:
                // The dialog cannot be cancelled by tapping outside it, and only OK starts logout.
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this, R.style.AppTheme_Basic_Alert);
                alertDialogBuilder.setMessage(R.string.logout_message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok, (dialog, id) -> {
                            dialog.dismiss();
                            doLogout();
                        })
                        .setNegativeButton(R.string.cancel, (dialog, id) -> dialog.dismiss());
                AlertDialog alert = alertDialogBuilder.create();
                alert.show();
                break;
            default:
                // Every other item is left to the base class.
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    protected void doLogout() {
        requireViewModel().logout();
    }

    @OnClick(R.id.btn_end_session)
    public void onEndSessionClicked() {
        // Same teardown as onSessionFinished except that the back stack is not popped; the bar is
        // hidden first and the service is stopped last.
        sessionContainer.setVisibility(View.GONE);
        requireViewModel().setCurrentClassroom(Classroom.EMPTY);
        stopService(new Intent(this, CountdownService.class));
    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds and drops any remainder. For
     * example, 3,723,000 ms is 3723 s, which formats as 01:02:03. Hours are not wrapped, so
     * 90,000,000 ms shows 25:00:00.
     */
    private String getDate(long milliSeconds) {
        int seconds = (int) (milliSeconds / 1000) % 60;
        int minutes = (int) ((milliSeconds / (1000 * 60)) % 60);
        int hours = (int) ((milliSeconds / (1000 * 60 * 60)));

        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_teacher;
    }

    @Override
    protected int getNavHost() {
        return R.id.nav_host_fragment;
    }
}
