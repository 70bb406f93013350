/*
 * Connects the two role toggles and the continue button of PickRoleFragment to its fields and
 * click handlers. The constructor finds each view in the given root, casts it to the field's type
 * and attaches a debounced click listener that calls the matching fragment method. unbind nulls
 * the fields, removes the three listeners and may run only once; a repeat call throws
 * IllegalStateException.
 */
package com.evtario.mvvn.ui.launcher.pickrole;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.R;
import com.evtario.mvvn.ui.view.AspectableLinearLayout;

public class PickRoleFragment_ViewBinding implements Unbinder {

    private PickRoleFragment target;

    /**
     * These view references are kept apart from the fragment fields, so unbind can still reach the
     * views after it has cleared those fields.
     */
    private View teacherToggleView;
    private View studentToggleView;
    private View continueButtonView;

    @UiThread
    public PickRoleFragment_ViewBinding(PickRoleFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id, and castView throws if
        // the view is not an AspectableLinearLayout; the text passed in names the field and method
        // for that error message.
        view = Utils.findRequiredView(source, R.id.arl_teacher, "field 'teacherToggle' and method 'onTeacherClicked'");
        target.teacherToggle = Utils.castView(view, R.id.arl_teacher, "field 'teacherToggle'", AspectableLinearLayout.class);
        teacherToggleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onTeacherClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.arl_student, "field 'studentToggle' and method 'onStudentClicked'");
        target.studentToggle = Utils.castView(view, R.id.arl_student, "field 'studentToggle'", AspectableLinearLayout.class);
        studentToggleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onStudentClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'continueButton' and method 'onContinueClicked'");
        target.continueButton = Utils.castView(view, R.id.btn_continue, "field 'continueButton'", Button.class);
        continueButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onContinueClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PickRoleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind fail the check above instead
        // of touching fields that are already null.
        this.target = null;

        target.teacherToggle = null;
        target.studentToggle = null;
        target.continueButton = null;

        // Each listener holds the fragment, so removing the listeners means the views no longer
        // keep the fragment reachable.
        teacherToggleView.setOnClickListener(null);
        teacherToggleView = null;
        studentToggleView.setOnClickListener(null);
        studentToggleView = null;
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
    }
}
