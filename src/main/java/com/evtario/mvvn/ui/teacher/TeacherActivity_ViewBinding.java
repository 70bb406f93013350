/*
 * Binds TeacherActivity's annotated view fields to views found under a root view and wires the
 * end-session button to onEndSessionClicked through a debouncing click listener. unbind reverses
 * this: it clears each field, detaches the listener and then lets the parent binding clear its own
 * fields. It can run only once.
 */
package com.evtario.mvvn.ui.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evtario.R;
import com.evtario.mvvn.ui.base.LocalizedActivity_ViewBinding;

public class TeacherActivity_ViewBinding extends LocalizedActivity_ViewBinding {
  private TeacherActivity target;

  private View view7f0a005f;

  public TeacherActivity_ViewBinding(TeacherActivity target) {
    // Uses the window's decor view as the root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherActivity_ViewBinding(final TeacherActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing, so the
    // layout must contain every one of these ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sessionContainer = Utils.findRequiredView(source, R.id.session_container, "field 'sessionContainer'");
    target.counterText = Utils.findRequiredViewAsType(source, R.id.txt_counter, "field 'counterText'", TextView.class);
    // One lookup serves both the field and the click binding. The view is kept so that unbind can
    // remove its listener.
    View view = Utils.findRequiredView(source, R.id.btn_end_session, "field 'endSessionButton' and method 'onEndSessionClicked'");
    target.endSessionButton = Utils.castView(view, R.id.btn_end_session, "field 'endSessionButton'", MaterialButton.class);
    view7f0a005f = view;
    // The debouncing listener ignores rapid repeat clicks, so one burst of taps does not run the
    // end-session handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndSessionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sessionContainer = null;
    target.counterText = null;
    target.endSessionButton = null;

    view7f0a005f.setOnClickListener(null);
    view7f0a005f = null;

    // The parent's bindings are cleared last, after this class has cleared its own.
    super.unbind();
  }
}
