/*
 * Provides the two argument-free navigation actions out of the sign-in screen, one to the teacher
 * activity and one to the main activity, which SignInFragment chooses between by the signed-in
 * role.
 */
package com.evtario.mvvn.ui.launcher.signin;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evtario.R;

public class SignInFragmentDirections {
    private SignInFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionNavigationToTeacherActivity() {
        return new ActionOnlyNavDirections(R.id.action_navigation_to_teacherActivity);
    }

    @NonNull
    public static NavDirections actionNavigationToMainActivity() {
        return new ActionOnlyNavDirections(R.id.action_navigation_to_mainActivity);
    }
}
