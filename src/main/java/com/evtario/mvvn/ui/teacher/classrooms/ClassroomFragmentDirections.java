/*
 * Builds the navigation action from the classroom list to the students screen, carrying one
 * required Classroom argument. actionNavigationToStudents creates an ActionNavigationToStudents
 * that keeps the classroom in a map under "current_classroom". getArguments turns that map into
 * the Bundle the navigation controller reads, and getActionId names the action to follow. equals
 * and hashCode both cover the argument and the action id, so two actions for equal classrooms
 * compare equal.
 */
package com.evtario.mvvn.ui.teacher.classrooms;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evtario.R;
import com.evtario.mvvn.model.Classroom;

import java.io.Serializable;
import java.util.HashMap;

public class ClassroomFragmentDirections {
  /**
   * Not instantiable; the static factory is the only entry point.
   */
  private ClassroomFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationToStudents actionNavigationToStudents(
      @NonNull Classroom currentClassroom) {
    return new ActionNavigationToStudents(currentClassroom);
  }

  @SuppressWarnings("unused")
  public static class ActionNavigationToStudents implements NavDirections {
    /**
     * Raw map keyed by argument name; the only key it ever holds is "current_classroom".
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationToStudents(@NonNull Classroom currentClassroom) {
      // The annotation is not enforced at runtime, so null is rejected here, which keeps
      // getCurrentClassroom non-null afterwards.
      if (currentClassroom == null) {
        throw new IllegalArgumentException("Argument \"current_classroom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("current_classroom", currentClassroom);
    }

    @NonNull
    public ActionNavigationToStudents setCurrentClassroom(@NonNull Classroom currentClassroom) {
      if (currentClassroom == null) {
        throw new IllegalArgumentException("Argument \"current_classroom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("current_classroom", currentClassroom);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("current_classroom")) {
        Classroom currentClassroom = (Classroom) arguments.get("current_classroom");
        // The check is on the Classroom class, not on the value, so every call takes the same
        // branch: Parcelable if Classroom implements it (a null value also goes here), else
        // Serializable, else an exception.
        if (Parcelable.class.isAssignableFrom(Classroom.class) || currentClassroom == null) {
          __outArguments.putParcelable("current_classroom", (Parcelable) Parcelable.class.cast(currentClassroom));
        } else if (Serializable.class.isAssignableFrom(Classroom.class)) {
          __outArguments.putSerializable("current_classroom", (Serializable) Serializable.class.cast(currentClassroom));
        } else {
          throw new UnsupportedOperationException(Classroom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Classroom getCurrentClassroom() {
      return (Classroom) arguments.get("current_classroom");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationToStudents that = (ActionNavigationToStudents) object;
      if (arguments.containsKey("current_classroom") != that.arguments.containsKey("current_classroom")) {
        return false;
      }
      // Null-safe comparison of the two classrooms using Classroom.equals.
      if (getCurrentClassroom() != null ? !getCurrentClassroom().equals(that.getCurrentClassroom()) : that.getCurrentClassroom() != null) {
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
      // For a classroom hash h and action id a the result is 31*(31+h)+a, that is 961+31h+a.
      result = 31 * result + (getCurrentClassroom() != null ? getCurrentClassroom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationToStudents(actionId=" + getActionId() + "){"
          + "currentClassroom=" + getCurrentClassroom()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_to_students;
    }
  }
}
