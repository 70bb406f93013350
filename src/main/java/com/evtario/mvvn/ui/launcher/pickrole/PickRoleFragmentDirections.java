/*
 * Builds the navigation action from the role picker to sign-in and carries the chosen user type as
 * the argument user_type. actionNavigationToSignIn creates the action and setUserType can replace
 * the value. getArguments packs the value into a Bundle, while getActionId names the destination
 * action. A null user type is refused when set. Two actions are equal when their user types and
 * action ids match.
 */
package com.evtario.mvvn.ui.launcher.pickrole;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evtario.R;
import com.evtario.mvvn.model.AuthData;

import java.io.Serializable;
import java.util.HashMap;

public class PickRoleFragmentDirections {
  private PickRoleFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationToSignIn actionNavigationToSignIn(@NonNull
      AuthData.UserType userType) {
    return new ActionNavigationToSignIn(userType);
  }

  public static class ActionNavigationToSignIn implements NavDirections {
    /**
     * Maps argument names to values; only user_type is ever stored, and the constructor always
     * puts it there.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationToSignIn(@NonNull AuthData.UserType userType) {
      // @NonNull is only a hint to tools, so null is checked at run time and rejected with
      // IllegalArgumentException.
      if (userType == null) {
        throw new IllegalArgumentException("Argument \"user_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_type", userType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNavigationToSignIn setUserType(@NonNull AuthData.UserType userType) {
      if (userType == null) {
        throw new IllegalArgumentException("Argument \"user_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_type", userType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("user_type")) {
        AuthData.UserType userType = (AuthData.UserType) arguments.get("user_type");
        // Parcelable is tried first. Otherwise a Serializable type, which every Java enum is, goes
        // in through putSerializable, and a type that is neither throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(AuthData.UserType.class) || userType == null) {
          __outBundle.putParcelable("user_type", (Parcelable) Parcelable.class.cast(userType));
        } else if (Serializable.class.isAssignableFrom(AuthData.UserType.class)) {
          __outBundle.putSerializable("user_type", (Serializable) Serializable.class.cast(userType));
        } else {
          throw new UnsupportedOperationException(AuthData.UserType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AuthData.UserType getUserType() {
      // Unchecked cast; the constructor and setUserType only ever store a non-null UserType under
      // this key.
      return (AuthData.UserType) arguments.get("user_type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNavigationToSignIn that = (ActionNavigationToSignIn) object;
      if (arguments.containsKey("user_type") != that.arguments.containsKey("user_type")) {
        return false;
      }
      // User types are compared with equals, and two nulls count as equal.
      if (getUserType() != null ? !getUserType().equals(that.getUserType()) : that.getUserType() != null) {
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
      // The usual 31-based combination: a user-type hash of 5 and an action id of 7 give
      // 31*(31*1+5)+7 = 1123.
      result = 31 * result + (getUserType() != null ? getUserType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationToSignIn(actionId=" + getActionId() + "){"
          + "userType=" + getUserType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_to_sign_in;
    }
  }
}
