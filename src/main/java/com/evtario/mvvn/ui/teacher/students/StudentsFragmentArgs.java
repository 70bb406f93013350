/*
 * Carries the single required Classroom argument for the students screen between a navigation
 * Bundle and a typed object. fromBundle reads and checks the "current_classroom" entry, and
 * toBundle writes it back as Parcelable or Serializable depending on what Classroom implements.
 * Builder creates an instance directly from a Classroom. All paths share the same key string, so
 * renaming it means changing every occurrence.
 */
package com.evtario.mvvn.ui.teacher.students;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.evtario.mvvn.model.Classroom;

import java.io.Serializable;
import java.util.HashMap;

public class StudentsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, holding only "current_classroom". fromBundle and both
     * Builder entry points reject null before storing, so instances they produce always hold a
     * non-null Classroom here.
     */
    private final HashMap arguments = new HashMap();

    private StudentsFragmentArgs() {
    }

    private StudentsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Either returns a complete instance or throws IllegalArgumentException, when the key is
     * absent or maps to null. Callers never receive a half-filled object.
     */
    public static StudentsFragmentArgs fromBundle(Bundle bundle) {
        StudentsFragmentArgs __result = new StudentsFragmentArgs();
        // Sets this class's loader before reading, so a parcelled Classroom can be unmarshalled
        // with the app's classes instead of the framework loader.
        bundle.setClassLoader(StudentsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("current_classroom")) {
            Classroom currentClassroom;
            // The check tests the Classroom class, not the stored value, so for a given build it
            // either always passes or always fails.
            if (Parcelable.class.isAssignableFrom(Classroom.class) || Serializable.class.isAssignableFrom(Classroom.class)) {
                currentClassroom = (Classroom) bundle.get("current_classroom");
            } else {
                throw new UnsupportedOperationException(Classroom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (currentClassroom == null) {
                throw new IllegalArgumentException("Argument \"current_classroom\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("current_classroom", currentClassroom);
        } else {
            throw new IllegalArgumentException("Required argument \"current_classroom\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Classroom getCurrentClassroom() {
        return (Classroom) arguments.get("current_classroom");
    }

    /**
     * Inverse of fromBundle; the key is written only when present. Parcelable is preferred, and
     * the null branch also goes to putParcelable, because casting null succeeds for any type.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("current_classroom")) {
            Classroom currentClassroom = (Classroom) arguments.get("current_classroom");
            if (Parcelable.class.isAssignableFrom(Classroom.class) || currentClassroom == null) {
                __result.putParcelable("current_classroom", (Parcelable) Parcelable.class.cast(currentClassroom));
            } else if (Serializable.class.isAssignableFrom(Classroom.class)) {
                __result.putSerializable("current_classroom", (Serializable) Serializable.class.cast(currentClassroom));
            } else {
                throw new UnsupportedOperationException(Classroom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        StudentsFragmentArgs that = (StudentsFragmentArgs) object;
        if (arguments.containsKey("current_classroom") != that.arguments.containsKey("current_classroom")) {
            return false;
        }
        // Two instances are equal when both hold classrooms that Classroom.equals reports equal,
        // or when both hold none.
        if (getCurrentClassroom() != null ? !getCurrentClassroom().equals(that.getCurrentClassroom()) : that.getCurrentClassroom() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Mixes the classroom's hash into a start value of 1 with the usual 31 multiplier. Equal
        // classrooms give equal results, and a missing value contributes 0.
        result = 31 * result + (getCurrentClassroom() != null ? getCurrentClassroom().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StudentsFragmentArgs{"
                + "currentClassroom=" + getCurrentClassroom()
                + "}";
    }

    /**
     * Starts either from a copy of an existing instance's map or from a required non-null
     * Classroom. setCurrentClassroom replaces the value and returns the builder for chaining.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(StudentsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(Classroom currentClassroom) {
            if (currentClassroom == null) {
                throw new IllegalArgumentException("Argument \"current_classroom\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("current_classroom", currentClassroom);
        }

        /**
         * The private constructor copies the entries with putAll, so changing the builder after
         * build does not alter the returned instance.
         */
        public StudentsFragmentArgs build() {
            StudentsFragmentArgs result = new StudentsFragmentArgs(arguments);
            return result;
        }

        public Builder setCurrentClassroom(Classroom currentClassroom) {
            if (currentClassroom == null) {
                throw new IllegalArgumentException("Argument \"current_classroom\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("current_classroom", currentClassroom);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Classroom getCurrentClassroom() {
            return (Classroom) arguments.get("current_classroom");
        }
    }
}
