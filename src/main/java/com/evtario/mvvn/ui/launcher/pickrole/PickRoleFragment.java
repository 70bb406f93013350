/*
 * Lets the user choose between a teacher role and a student role, then navigates to sign-in with
 * that choice. The two toggles behave like a radio pair: when one is checked, onCheckedChanged
 * unchecks the other. The continue button stays hidden until a toggle is checked, and its text
 * then names the chosen role. A click on a toggle only checks it; the listener does the rest.
 */
package com.evtario.mvvn.ui.launcher.pickrole;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.R;
import com.evtario.mvvn.model.AuthData;
import com.evtario.mvvn.ui.base.NavigationFragment;
import com.evtario.mvvn.ui.view.AspectableLinearLayout;

public class PickRoleFragment extends NavigationFragment<PickRoleViewModel>
        implements AspectableLinearLayout.OnCheckedChangeListener {
    @BindView(R.id.arl_teacher)
    AspectableLinearLayout teacherToggle;
    @BindView(R.id.arl_student)
    AspectableLinearLayout studentToggle;
    @BindView(R.id.btn_continue)
    Button continueButton;

    @Override
    protected Class<PickRoleViewModel> getViewModelClass() {
        return PickRoleViewModel.class;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_pick_role;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        teacherToggle.setOnCheckedChangeListener(this);
        studentToggle.setOnCheckedChangeListener(this);
        // Sets the starting visibility: GONE when neither toggle is checked, VISIBLE otherwise.
        continueButton.setVisibility(!studentToggle.isChecked() && !teacherToggle.isChecked() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.arl_teacher)
    public void onTeacherClicked() {
        // A click here can only check the toggle, never uncheck it; a toggle is unchecked only
        // when the other one is checked.
        teacherToggle.setChecked(true);
    }

    @OnClick(R.id.arl_student)
    public void onStudentClicked() {
        studentToggle.setChecked(true);
    }

    @OnClick(R.id.btn_continue)
    public void onContinueClicked() {
        // The choice rests on the teacher toggle alone: if it is unchecked, the user type is
        // STUDENT.
        PickRoleFragmentDirections.ActionNavigationToSignIn action = PickRoleFragmentDirections.actionNavigationToSignIn(teacherToggle.isChecked() ?
                AuthData.UserType.TEACHER :
                AuthData.UserType.STUDENT);
        requireNavController().navigate(action);
    }

    @Override
    public void onCheckedChanged(View view, Boolean checked) {
        // Unchecking events fall through both branches, so the button keeps its last text and
        // stays visible.
        switch (view.getId()) {
            case R.id.arl_teacher:
                if (checked) {
                    // Calling setChecked(false) on the other toggle may call back here with
                    // checked false, and that event is ignored.
                    studentToggle.setChecked(false);
                    continueButton.setText(R.string.continue_as_a_teacher);
                    continueButton.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.arl_student:
                if (checked) {
                    teacherToggle.setChecked(false);
                    continueButton.setText(R.string.continue_as_a_student);
                    continueButton.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
