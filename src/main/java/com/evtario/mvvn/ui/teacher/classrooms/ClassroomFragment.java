/*
 * Shows the teacher's classrooms and lets the teacher start a timed session in one, or return to
 * the session already running. onViewCreated sets up the recycler and then observes three streams
 * from ClassroomViewModel: the classroom list, the current classroom and a session-started event.
 * A click goes through onItemClicked. That method opens a bottom dialog when no session is
 * current, navigates to students when the clicked classroom is the current one, and shows a toast
 * otherwise. The adapter's items go into the saved state bundle and are restored from it instead
 * of fetched again.
 */
package com.evtario.mvvn.ui.teacher.classrooms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evtario.R;
import com.evtario.mvvn.model.Classroom;
import com.evtario.mvvn.service.countdown.CountdownService;
import com.evtario.mvvn.ui.base.NavigationFragment;
import com.evtario.mvvn.ui.base.event.EventObserver;
import com.evtario.mvvn.ui.teacher.classrooms.adapter.CoursesAdapter;
import com.evtario.mvvn.ui.teacher.dialog.BottomDialogFragment;

import java.util.ArrayList;

public class ClassroomFragment extends NavigationFragment<ClassroomViewModel>
        implements CoursesAdapter.OnItemClickListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private CoursesAdapter coursesAdapter;

    /**
     * Copy of the last value from getCurrentClassroom; null means no session is running, and
     * onItemClicked branches on that.
     */
    private Classroom currentClassroom;

    @Override
    protected Class<ClassroomViewModel> getViewModelClass() {
        return ClassroomViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the restore branch below, which calls coursesAdapter directly, and
        // before any observer callback, since all of them use the adapter.
        setupRecycler();
        requireViewModel().getClassrooms().observe(getViewLifecycleOwner(), classrooms -> {
            coursesAdapter.setCourses(classrooms);
            hideProgress();
        });
        requireViewModel().getCurrentClassroom().observe(getViewLifecycleOwner(), classroom -> {
            coursesAdapter.setCurrentClassroom(classroom);
            currentClassroom = classroom;
        });
        // When a session starts, the chosen duration goes to CountdownService under the "time"
        // extra, the classroom becomes current and the students screen opens with it.
        requireViewModel().getSessionStartedAction().observe(getViewLifecycleOwner(), new EventObserver<>(
                data -> {
                    Classroom classroom = data.first;
                    long time = data.second;
                    Intent service = new Intent(requireContext(), CountdownService.class);
                    service.putExtra("time", time);
                    requireActivity().startService(service);
                    hideProgress();
                    // Goes through the repository subject and comes back via the
                    // getCurrentClassroom observer, which then updates currentClassroom.
                    requireViewModel().setCurrentClassroom(classroom);
                    ClassroomFragmentDirections.ActionNavigationToStudents action = ClassroomFragmentDirections
                            .actionNavigationToStudents(classroom);
                    requireNavController().navigate(action);
                }
        ));
        // On first creation the list is fetched with progress shown; after recreation the list
        // saved in onSaveInstanceState is reused and no request is made.
        if (savedInstanceState == null) {
            showProgress();
            requireViewModel().fetchClassroomList();
        } else {
            ArrayList<Classroom> classrooms = savedInstanceState.getParcelableArrayList("classrooms");
            coursesAdapter.setCourses(classrooms);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(coursesAdapter = new CoursesAdapter());
        coursesAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_classroom;
    }

    @Override
    public void onItemClicked(Classroom classroom) {
        // No session running: pick a duration in the dialog and start one; same classroom as the
        // running session: reopen it; any other classroom: refuse with a toast.
        if (currentClassroom == null) {
            BottomDialogFragment.getInstance(classroom, (chosenClassroom, time) -> {
                showProgress();
                requireViewModel().startSession(time, chosenClassroom);
            }).show(getChildFragmentManager(), "Custom Bottom Sheet");
        } else {
            if (classroom.equals(currentClassroom)) {
                ClassroomFragmentDirections.ActionNavigationToStudents action = ClassroomFragmentDirections
                        .actionNavigationToStudents(currentClassroom);
                requireNavController().navigate(action);
            } else {
                Toast.makeText(requireContext(), R.string.classroom_in_progress_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Falls back to an empty list when the adapter or its items are null, so the "classrooms"
        // key is always written for the restore path.
        ArrayList<Classroom> classes = coursesAdapter != null
                && coursesAdapter.getItems() != null ? (ArrayList<Classroom>) coursesAdapter.getItems()
                : new ArrayList<Classroom>();
        outState.putParcelableArrayList("classrooms", classes);
    }
}
