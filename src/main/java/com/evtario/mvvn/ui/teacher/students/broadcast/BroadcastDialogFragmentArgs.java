/*
 * Holds the dialog's navigation arguments in a private map: one required string array under
 * "student_ids_list". fromBundle reads and checks that key from a Bundle, and toBundle writes it
 * back. The nested Builder creates a new set of arguments or copies an existing one, and it
 * rejects null arrays. Because fromBundle and every Builder entry point either store a non-null
 * array or throw, each instance holds the key.
 */
package com.evtario.mvvn.ui.teacher.students.broadcast;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class BroadcastDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, whose single value is a String[].
   */
  private final HashMap arguments = new HashMap();

  private BroadcastDialogFragmentArgs() {
  }

  private BroadcastDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BroadcastDialogFragmentArgs fromBundle(Bundle bundle) {
    BroadcastDialogFragmentArgs __result = new BroadcastDialogFragmentArgs();
    bundle.setClassLoader(BroadcastDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("student_ids_list")) {
      String[] studentIdsList;
      studentIdsList = bundle.getStringArray("student_ids_list");
      if (studentIdsList == null) {
        throw new IllegalArgumentException("Argument \"student_ids_list\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("student_ids_list", studentIdsList);
    } else {
      throw new IllegalArgumentException("Required argument \"student_ids_list\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String[] getStudentIdsList() {
    // Returns the stored array itself, not a copy, so changes to it are visible to every holder.
    return (String[]) arguments.get("student_ids_list");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when it is present, and it always is for instances built through this
    // class.
    if (arguments.containsKey("student_ids_list")) {
      String[] studentIdsList = (String[]) arguments.get("student_ids_list");
      __result.putStringArray("student_ids_list", studentIdsList);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BroadcastDialogFragmentArgs that = (BroadcastDialogFragmentArgs) object;
    // Both instances must either hold the key or lack it.
    if (arguments.containsKey("student_ids_list") != that.arguments.containsKey("student_ids_list")) {
      return false;
    }
    if (getStudentIdsList() != null ? !getStudentIdsList().equals(that.getStudentIdsList()) : that.getStudentIdsList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the contents. For an empty array it returns 1, giving 31 * 1 + 1 =
    // 32.
    result = 31 * result + Arrays.hashCode(getStudentIdsList());
    return result;
  }

  @Override
  public String toString() {
    return "BroadcastDialogFragmentArgs{"
        + "studentIdsList=" + getStudentIdsList()
        + "}";
  }

  /**
   * Keeps its own map, separate from any built instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map entries of an existing instance, and the array is shared rather than
     * duplicated.
     */
    public Builder(BroadcastDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String[] studentIdsList) {
      if (studentIdsList == null) {
        throw new IllegalArgumentException("Argument \"student_ids_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("student_ids_list", studentIdsList);
    }

    public BroadcastDialogFragmentArgs build() {
      // The new instance copies the builder's map, so later setter calls on the builder leave it
      // unchanged.
      BroadcastDialogFragmentArgs result = new BroadcastDialogFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setStudentIdsList(String[] studentIdsList) {
      if (studentIdsList == null) {
        throw new IllegalArgumentException("Argument \"student_ids_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("student_ids_list", studentIdsList);
      // Returns the builder so setter calls can be chained.
      return this;
    }

    @SuppressWarnings("unchecked")
    public String[] getStudentIdsList() {
      return (String[]) arguments.get("student_ids_list");
    }
  }
}
