/*
 * Shows the sign-in screen for a role taken from the navigation arguments and runs Google sign-in
 * through SignInViewModel. onViewCreated subscribes to three LiveData streams and only then pushes
 * the role into the view model, so the label observer is already attached when the posted value
 * lands. A button click asks the view model for a sign-in intent, which the fragment launches for
 * a result. That result goes back to the view model, whose signInAction event picks the activity
 * to navigate to by role.
 */
package com.evtario.mvvn.ui.launcher.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.SignInButton;
import com.evtario.R;
import com.evtario.mvvn.model.AuthData;
import com.evtario.mvvn.ui.base.NavigationFragment;
import com.evtario.mvvn.ui.base.event.EventObserver;

public class SignInFragment extends NavigationFragment<SignInViewModel> {
    /**
     * The request codes tell the two launched intents apart in onActivityResult; the recover code
     * is 512 + 2 = 514.
     */
    public static final int REQUEST_CODE_AUTH = 512;
    public static final int REQUEST_CODE_RECOVER = REQUEST_CODE_AUTH + 2;

    @BindView(R.id.tv_as_role)
    TextView asRoleLabel;
    @BindView(R.id.btn_sign_in)
    SignInButton signInBtn;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sign_in;
    }

    @Override
    protected Class<SignInViewModel> getViewModelClass() {
        return SignInViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // SignInFragmentArgs.fromBundle needs a non-null bundle to read the required user_type, so
        // without arguments the screen pops itself instead.
        if (getArguments() == null) {
            requireNavController().popBackStack();
            return;
        }

        requireViewModel().getUserType().observe(this, userType -> {
            // Any role other than these two leaves the label unchanged.
            switch (userType) {
                case TEACHER:
                    asRoleLabel.setText(R.string.as_a_teacher);
                    break;
                case STUDENT:
                    asRoleLabel.setText(R.string.as_a_student);
            }
        });

        requireViewModel().getSignInIntent().observe(this, new EventObserver<>(intent -> {
            // The action string picks the request code the result comes back under; an intent with
            // any other action launches nothing.
            switch (intent.getAction()) {
                case "com.google.android.gms.auth.GOOGLE_SIGN_IN":
                    startActivityForResult(intent, REQUEST_CODE_AUTH);
                    break;
                case "com.google.android.gms.ui.UNPACKING_REDIRECT":
                    startActivityForResult(intent, REQUEST_CODE_RECOVER);
                    break;
            }
        }));
        requireViewModel().getSignInAction().observe(this, new EventObserver<>(authData -> {
            // Stays null for a role other than the two handled; then progress stays shown and no
            // navigation happens.
            NavDirections navDirections = null;
            switch (authData.getUserType()) {
                case TEACHER:
                    navDirections = SignInFragmentDirections.actionNavigationToTeacherActivity();
                    break;
                case STUDENT:
                    navDirections = SignInFragmentDirections.actionNavigationToMainActivity();
                    break;
            }
            if (navDirections != null) {
                hideProgress();
                requireNavController().navigate(navDirections);
            }
        }));

        // populate fields from args
        SignInFragmentArgs args = SignInFragmentArgs.fromBundle(getArguments());
        // Set after the observers are attached; setUserType posts the value, so the label updates
        // on a later main-thread pass.
        AuthData.UserType userType = args.getUserType();
        requireViewModel().setUserType(userType);
    }

    @OnClick(R.id.btn_sign_in)
    public void onSignInClicked() {
        requireViewModel().loadSignInIntent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_AUTH:
                // A cancelled or failed pick does nothing; progress is shown only when the view
                // model will go on to sign in.
                if (resultCode == Activity.RESULT_OK) {
                    showProgress();
                    requireViewModel().signIn(data);
                }
                break;
            case REQUEST_CODE_RECOVER:
                // After the recovery screen returns, a fresh sign-in intent is requested whatever
                // the result code.
                requireViewModel().loadSignInIntent();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
