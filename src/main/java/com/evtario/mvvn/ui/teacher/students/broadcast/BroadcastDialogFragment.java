/*
 * Shows a dialog that asks the system for screen-capture permission and, once it is granted,
 * starts BroadcastScreenService for the student IDs passed in the navigation arguments. onCreate
 * reads those IDs and the MediaProjectionManager. The start button opens the system consent
 * screen, and onActivityResult turns an approved result into a start intent. The view model's
 * broadcast status drives the controls: PENDING shows only the progress view, RUNNING shows only
 * the stop button, and any other value shows only the start button. Stopping sends a stop intent
 * and switches the buttons at once.
 */
package com.evtario.mvvn.ui.teacher.students.broadcast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.App;
import com.evtario.R;
import com.evtario.mvvn.service.broadcast.BroadcastScreenService;
import com.evtario.mvvn.ui.base.BaseMVVMDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BroadcastDialogFragment extends BaseMVVMDialogFragment<BroadcastDialogViewModel> {

    /**
     * Links startActivityForResult to onActivityResult; results with any other request code go to
     * the superclass.
     */
    public static final int REQUEST_CODE_MEDIA_PROJECTION = 20;

    @BindView(R.id.btn_start)
    Button startButton;
    @BindView(R.id.btn_stop)
    Button stopButton;
    @BindView(R.id.progress)
    View progress;

    /**
     * Holds a mutable copy of the IDs passed to the service, and stays empty when the dialog has
     * no arguments.
     */
    private List<String> studentList = new ArrayList<>();
    /**
     * Stays null when there are no arguments, and then the start button does nothing.
     */
    private MediaProjectionManager mediaProjectionManager;

    @Override
    protected Class<BroadcastDialogViewModel> getViewModelClass() {
        return BroadcastDialogViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);

        // Without arguments the dialog dismisses itself, because fromBundle would throw on a
        // bundle that lacks the "student_ids_list" key.
        if (getArguments() == null) {
            dismiss();
        } else {
            String[] studentListFromArgs = BroadcastDialogFragmentArgs.fromBundle(getArguments()).getStudentIdsList();
            // Copied into an ArrayList because Arrays.asList returns a fixed-size view backed by
            // the argument array.
            studentList = new ArrayList<String>(Arrays.asList(studentListFromArgs));
            mediaProjectionManager = (MediaProjectionManager) getActivity().getApplication().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_broadcast;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting state before any status arrives: only start is offered, and progress keeps its
        // layout visibility.
        stopButton.setVisibility(View.GONE);
        startButton.setVisibility(View.VISIBLE);

        // Tied to the view lifecycle, so updates stop once the dialog's view is destroyed. For
        // example, a PENDING status hides both buttons while capture starts.
        requireViewModel().getBroadcastStatus().observe(getViewLifecycleOwner(), status -> {
            switch (status) {
                case PENDING:
                    stopButton.setVisibility(View.GONE);
                    startButton.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    break;
                case RUNNING:
                    progress.setVisibility(View.GONE);
                    startButton.setVisibility(View.GONE);
                    stopButton.setVisibility(View.VISIBLE);
                    break;
                default:
                    progress.setVisibility(View.GONE);
                    stopButton.setVisibility(View.GONE);
                    startButton.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    @OnClick(R.id.btn_start)
    public void onStartBroadcastClicked() {
        if (mediaProjectionManager != null) {
            startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), REQUEST_CODE_MEDIA_PROJECTION);
        }
    }

    @OnClick(R.id.btn_stop)
    public void onStopBroadcastClicked() {
        // Sent through the application context rather than the fragment.
        App.applicationContext.startService(BroadcastScreenService.stopIntent(requireContext()));
        // Buttons switch here without waiting for a status, and a later status from the view model
        // can change them again.
        stopButton.setVisibility(View.GONE);
        startButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_MEDIA_PROJECTION:
                // If the user declines consent, no service is started and the start button stays
                // visible.
                if (resultCode == Activity.RESULT_OK) {
                    // The result intent carries the projection grant, and it travels to the
                    // service together with the student ID list.
                    App.applicationContext.startService(BroadcastScreenService.startIntent(requireContext(), data, studentList));
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
