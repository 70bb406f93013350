/*
 * Supplies the navigation actions that leave the students screen. One action opens a broadcast
 * dialog and carries an array of student ids; the other opens a block-URL dialog and takes no
 * arguments. Each factory method pairs an action with its resource id. The navigation library then
 * reads getActionId and getArguments from the returned NavDirections to navigate.
 */
package com.evtario.mvvn.ui.teacher.students;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evtario.R;

import java.util.Arrays;
import java.util.HashMap;

public class StudentsFragmentDirections {
    private StudentsFragmentDirections() {
    }

    /**
     * The action's constructor is private, so this factory is how callers obtain it. A null array
     * throws IllegalArgumentException.
     */
    public static ActionNavigationToBroadcastDialog actionNavigationToBroadcastDialog(String[] studentIdsList) {
        return new ActionNavigationToBroadcastDialog(studentIdsList);
    }

    /**
     * No arguments are needed, so the library's ActionOnlyNavDirections supplies this id with an
     * empty argument bundle.
     */
    public static NavDirections actionNavigationToBlockUrlDialog() {
        return new ActionOnlyNavDirections(R.id.action_navigation_to_block_url_dialog);
    }

    @SuppressWarnings("unchecked")
    public static class ActionNavigationToBroadcastDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionNavigationToBroadcastDialog(String[] studentIdsList) {
            if (studentIdsList == null) {
                throw new IllegalArgumentException("Argument \"student_ids_list\" is marked as non-null but was passed a null value.");
            }
            // Stores the caller's array reference directly. Later changes to that array by the
            // caller appear in the Bundle built by getArguments.
            this.arguments.put("student_ids_list", studentIdsList);
        }

        public ActionNavigationToBroadcastDialog setStudentIdsList(String[] studentIdsList) {
            if (studentIdsList == null) {
                throw new IllegalArgumentException("Argument \"student_ids_list\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("student_ids_list", studentIdsList);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call. putStringArray lets the receiving dialog read a
            // String[] back under the same key.
            Bundle __result = new Bundle();
            if (arguments.containsKey("student_ids_list")) {
                __result.putStringArray("student_ids_list", (String[]) arguments.get("student_ids_list"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_navigation_to_broadcast_dialog;
        }

        @SuppressWarnings("unchecked")
        public String[] getStudentIdsList() {
            return (String[]) arguments.get("student_ids_list");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionNavigationToBroadcastDialog that = (ActionNavigationToBroadcastDialog) object;
            if (arguments.containsKey("student_ids_list") != that.arguments.containsKey("student_ids_list")) {
                return false;
            }
            if (getStudentIdsList() != null ? !getStudentIdsList().equals(that.getStudentIdsList()) : that.getStudentIdsList() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Arrays.hashCode hashes the array's elements; the action id is then mixed in with the
            // same 31 multiplier.
            result = 31 * result + (Arrays.hashCode(getStudentIdsList()));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigationToBroadcastDialog(actionId=" + getActionId() + "){"
                    + "studentIdsList=" + getStudentIdsList()
                    + "}";
        }
    }
}
