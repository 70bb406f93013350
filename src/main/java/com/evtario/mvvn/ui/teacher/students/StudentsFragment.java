package com.evtario.mvvn.ui.teacher.students;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evtario.App;
import com.evtario.R;
import com.evtario.mvvn.model.Student;
import com.evtario.mvvn.ui.base.NavigationFragment;
import com.evtario.mvvn.ui.camera.CameraActivity;
import com.evtario.mvvn.ui.image.ImageViewActivity;
import com.evtario.mvvn.ui.teacher.students.adapter.StudentsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The running classroom's students: their live status, the counts, search, sort and selection,
 * and the commands sent to the selected students.
 */
public class StudentsFragment extends NavigationFragment<StudentsViewModel>
        implements StudentsAdapter.OnItemClickListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.expandable)
    RelativeLayout expandable;
    @BindView(R.id.btn_show_hide)
    ImageButton showHideButton;
    @BindView(R.id.sb_period)
    SeekBar periodSeekBar;
    @BindView(R.id.txt_interval)
    TextView intervalText;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.tv_online_count)
    TextView onlineCountTxt;
    @BindView(R.id.tv_offline_count)
    TextView offlineCountTxt;
    @BindView(R.id.btn_message)
    Button btnMessage;
    @BindView(R.id.et_url)
    EditText urlEdit;
    @BindView(R.id.btn_sort_by_status)
    Button sortByStatusBtn;
    @BindView(R.id.btn_sort_by_name)
    Button sortByNameBtn;
    @BindView(R.id.btn_broadcast)
    MaterialButton broadcastBtn;
    @BindView(R.id.monitoring_switch)
    SwitchMaterial monitoring;
    @BindDimen(R.dimen.spacing)
    int spacingInPixels;

    private StudentsAdapter studentsAdapter;

    @Override
    protected Class<StudentsViewModel> getViewModelClass() {
        return StudentsViewModel.class;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_students;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
        requireViewModel().getStudents().observe(getViewLifecycleOwner(), students -> studentsAdapter.setItems(students));
        requireViewModel().getOnlineCount().observe(getViewLifecycleOwner(),
                count -> onlineCountTxt.setText(getString(R.string.online_count, count)));
        requireViewModel().getOfflineCount().observe(getViewLifecycleOwner(),
                count -> offlineCountTxt.setText(getString(R.string.offline_count, count)));
        showPeriod();
        periodSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showPeriod();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (monitoring.isChecked()) {
                    requireViewModel().setMonitoring(studentsAdapter.getSelectedIds(), true, getPeriod());
                }
            }
        });
        monitoring.setOnCheckedChangeListener((button, checked) ->
                requireViewModel().setMonitoring(studentsAdapter.getSelectedIds(), checked, getPeriod()));
        requireViewModel().loadStudents(StudentsFragmentArgs.fromBundle(getArguments()).getCurrentClassroom());
    }

    private void setupRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = spacingInPixels;
            }
        });
        recycler.setAdapter(studentsAdapter = new StudentsAdapter());
        studentsAdapter.setOnItemClickListener(this);
    }

    private int getPeriod() {
        return periodSeekBar.getProgress() + StudentsViewModel.MIN_PERIOD_SECONDS;
    }

    private void showPeriod() {
        intervalText.setText(getString(R.string.interval, getPeriod()));
    }

    @OnClick(R.id.btn_show_hide)
    void onShowHideButtonClicked() {
        expandable.setVisibility(expandable.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnTextChanged(R.id.et_search)
    void onSearchTextChanged(CharSequence text) {
        requireViewModel().search(text);
    }

    /**
     * Asks for the text in a plain dialog, then sends it.
     */
    @OnClick(R.id.btn_message)
    void onMessageButtonClicked() {
        EditText messageEdit = new EditText(requireContext());
        messageEdit.setHint(R.string.message_hint);
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_Basic_Alert)
                .setView(messageEdit)
                .setPositiveButton(R.string.send, (d, which) -> requireViewModel()
                        .sendMessage(studentsAdapter.getSelectedIds(), messageEdit.getText().toString()))
                .setNegativeButton(R.string.cancel, (d, which) -> d.dismiss())
                .create();
        dialog.show();
    }

    @OnClick(R.id.btn_sort_by_status)
    void onSortByStatusClicked() {
        requireViewModel().sortByStatus();
    }

    @OnClick(R.id.btn_sort_by_name)
    void onSortByNameClicked() {
        requireViewModel().sortByName();
    }

    @OnClick(R.id.btn_broadcast)
    void onBroadcastClicked() {
        openBroadcast(studentsAdapter.getSelectedIds());
    }

    private void openBroadcast(List<String> ids) {
        requireNavController().navigate(StudentsFragmentDirections
                .actionNavigationToBroadcastDialog(ids.toArray(new String[0])));
    }

    @OnClick(R.id.btn_presenter)
    void onPresenterButtonClicked() {
        Intent intent = new Intent(requireContext(), CameraActivity.class);
        intent.putStringArrayListExtra("student_list", new ArrayList<>(studentsAdapter.getSelectedIds()));
        startActivity(intent);
    }

    @OnClick(R.id.btn_block_url)
    void onBlockUrlButtonClicked() {
        requireNavController().navigate(StudentsFragmentDirections.actionNavigationToBlockUrlDialog());
    }

    @OnClick(R.id.ib_select_all)
    void onSelectAllClicked() {
        studentsAdapter.selectAll();
    }

    @OnClick(R.id.ib_unselect_all)
    void onUnselectAllClicked() {
        studentsAdapter.unselectAll();
    }

    /**
     * An empty URL is not sent; a toast says so.
     */
    @OnClick(R.id.btn_go)
    void onGoButtonClicked() {
        String url = urlEdit.getText().toString().trim();
        if (url.isEmpty()) {
            Toast.makeText(requireContext(), R.string.empty_url, Toast.LENGTH_SHORT).show();
            return;
        }
        requireViewModel().openUrl(studentsAdapter.getSelectedIds(), url);
    }

    @OnClick(R.id.btn_lock)
    void onLockButtonClicked() {
        requireViewModel().lock(studentsAdapter.getSelectedIds());
    }

    @OnClick(R.id.btn_unlock)
    void onUnlockButtonClicked() {
        requireViewModel().unlock(studentsAdapter.getSelectedIds());
    }

    @OnClick(R.id.btn_return_access)
    void onReturnAccessButtonClicked() {
        requireViewModel().returnAccess(studentsAdapter.getSelectedIds());
    }

    @Override
    public void onUserClicked(String userId) {
        requireViewModel().unlock(Collections.singletonList(userId));
    }

    @Override
    public void onLockClicked(String userId) {
        requireViewModel().lock(Collections.singletonList(userId));
    }

    @Override
    public void onShareClicked(String userId) {
        openBroadcast(Collections.singletonList(userId));
    }

    /**
     * Shows the student's screenshot full screen; a student without one opens nothing.
     */
    @Override
    public void onImageClicked(int position, Student item, ImageView view) {
        if (item.getImage() == null) {
            return;
        }
        App.image = item.getImage();
        Intent intent = new Intent(requireContext(), ImageViewActivity.class);
        intent.putExtra("student_item_extra", item.getUserId());
        intent.putExtra("transition_name_extra", item.getUserId());
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(requireActivity(), view, item.getUserId());
        startActivity(intent, options.toBundle());
    }
}
