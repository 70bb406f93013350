/*
 * Typed holder for the sign-in screen's navigation arguments, keeping one required user_type role
 * in a map. fromBundle reads and checks the role from a Bundle, toBundle writes it back, and
 * Builder creates or copies an instance while refusing null. equals, hashCode and toString all go
 * through getUserType, so two instances with equal roles compare equal.
 */
package com.evtario.mvvn.ui.launcher.signin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evtario.mvvn.model.AuthData;

import java.io.Serializable;
import java.util.HashMap;

public class SignInFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; "user_type" is the only key, and every write to it is null-checked
     * first.
     */
    private final HashMap arguments = new HashMap();

    private SignInFragmentArgs() {
    }

    /**
     * Copies the map, so later Builder changes do not reach an instance already built.
     */
    private SignInFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static SignInFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SignInFragmentArgs __result = new SignInFragmentArgs();
        // The class loader lets the bundle unmarshal the app's own UserType class when the value
        // is read.
        bundle.setClassLoader(SignInFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("user_type")) {
            // UserType is switched on as an enum in SignInFragment, and enums are Serializable, so
            // this branch is the one taken.
            if (Parcelable.class.isAssignableFrom(AuthData.UserType.class) || Serializable.class.isAssignableFrom(AuthData.UserType.class)) {
                AuthData.UserType userType = (AuthData.UserType) bundle.get("user_type");
                if (userType == null) {
                    throw new IllegalArgumentException("Argument \"user_type\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("user_type", userType);
            } else {
                throw new UnsupportedOperationException(AuthData.UserType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A bundle without the key fails here, so a role must be passed on every navigation to
            // this screen.
            throw new IllegalArgumentException("Required argument \"user_type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public AuthData.UserType getUserType() {
        // A missing key yields null.
        return (AuthData.UserType) arguments.get("user_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("user_type")) {
            AuthData.UserType userType = (AuthData.UserType) arguments.get("user_type");
            // An enum role is not Parcelable, so a non-null value falls to putSerializable; a null
            // value is cast and stored through putParcelable.
            if (Parcelable.class.isAssignableFrom(AuthData.UserType.class) || userType == null) {
                __result.putParcelable("user_type", Parcelable.class.cast(userType));
            } else if (Serializable.class.isAssignableFrom(AuthData.UserType.class)) {
                __result.putSerializable("user_type", Serializable.class.cast(userType));
            } else {
                throw new UnsupportedOperationException(AuthData.UserType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        SignInFragmentArgs that = (SignInFragmentArgs) object;
        // Key presence is compared first, so an instance lacking the key differs from one holding
        // it.
        if (arguments.containsKey("user_type") != that.arguments.containsKey("user_type")) {
            return false;
        }
        if (getUserType() != null ? !getUserType().equals(that.getUserType()) : that.getUserType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // 31-multiplier hash over the single field: 31 * 1 + the role's hash, or 31 for a null
        // role.
        result = 31 * result + (getUserType() != null ? getUserType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SignInFragmentArgs{"
                + "userType=" + getUserType()
                + "}";
    }

    @SuppressWarnings("unused")
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        public Builder(SignInFragmentArgs original) {
            // Copies into this builder's own map, so later setters leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings({"unused", "LocalVariableHidesMemberVariable"})
        public Builder(@NonNull AuthData.UserType userType) {
            if (userType == null) {
                throw new IllegalArgumentException("Argument \"user_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user_type", userType);
        }

        @NonNull
        public SignInFragmentArgs build() {
            // The constructor copies the map, so the Builder can keep being changed and reused
            // after build.
            SignInFragmentArgs result = new SignInFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setUserType(@NonNull AuthData.UserType userType) {
            if (userType == null) {
                throw new IllegalArgumentException("Argument \"user_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user_type", userType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public AuthData.UserType getUserType() {
            return (AuthData.UserType) arguments.get("user_type");
        }
    }
}
