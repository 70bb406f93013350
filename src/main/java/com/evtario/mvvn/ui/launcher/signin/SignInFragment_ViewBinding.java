package com.evtario.mvvn.ui.launcher.signin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.common.SignInButton;
import com.evtario.R;

/**
 * ButterKnife binding for SignInFragment. The constructor finds the role label and sign-in button
 * in the inflated view, assigns them to the fragment's fields and attaches a debounced click
 * listener that calls onSignInClicked. unbind clears those fields and the listener and may run
 * only once.
 */
public class SignInFragment_ViewBinding implements Unbinder {
  private SignInFragment target;

  /**
   * Kept so unbind can remove the click listener from the same button.
   */
  private View signInBtnFieldView;

  @UiThread
  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    this.target = target;

    target.asRoleLabel = Utils.findRequiredViewAsType(source, R.id.tv_as_role, "field 'asRoleLabel'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'signInBtn' and method 'onSignInClicked'");
    target.signInBtn = Utils.castView(view, R.id.btn_sign_in, "field 'signInBtn'", SignInButton.class);
    signInBtnFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInFragment target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asRoleLabel = null;
    target.signInBtn = null;

    signInBtnFieldView.setOnClickListener(null);
    signInBtnFieldView = null;
  }
}
