/*
 * Connects a StudentsAdapter row holder to its inflated row layout. The constructor looks up each
 * required child view, stores it in the holder's fields and attaches click listeners that forward
 * to the holder's click methods. It also keeps each clicked view in a field of this object. unbind
 * reverses that by nulling the holder's fields and detaching and dropping the four listeners, and
 * it may run only once per binding.
 */
package com.evtario.mvvn.ui.teacher.students.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.R;

public class StudentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private StudentsAdapter.ViewHolder target;

  /**
   * Holds the view found for ibtn_user so unbind can remove its click listener; the other view
   * fields below do the same for ibtn_lock, ibtn_share and screen.
   */
  private View view2131361988;

  private View view2131361986;

  private View view2131361987;

  private View view2131362118;

  public StudentsAdapter$ViewHolder_ViewBinding(final StudentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.nameText = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameText'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'avatar'", ImageView.class);
    // The screen view is both a holder field and a click target, so it is looked up once as a
    // plain View and then cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.screen, "field 'screen' and method 'onImageClicked'");
    target.screen = Utils.castView(view, R.id.screen, "field 'screen'", ImageView.class);
    view2131362118 = view;
    // Debounced listener: a click arriving before the previous one has been fully dispatched is
    // dropped, so a rapid double tap calls onImageClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClicked();
      }
    });
    target.statusDot = Utils.findRequiredViewAsType(source, R.id.iv_status_dot, "field 'statusDot'", ImageView.class);
    target.statusLine = Utils.findRequiredView(source, R.id.status_line, "field 'statusLine'");
    target.statusText = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusText'", TextView.class);
    target.selectedChb = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'selectedChb'", CheckBox.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_lock, "method 'onLockClicked'");
    view2131361986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLockClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_user, "method 'onUserClicked'");
    view2131361988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_share, "method 'onShareClicked'");
    view2131361987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StudentsAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.avatar = null;
    target.screen = null;
    target.statusDot = null;
    target.statusLine = null;
    target.statusText = null;
    target.selectedChb = null;
    target.errorText = null;

    // Listeners are removed as well as the references, so the detached views stop calling into a
    // holder whose fields are now null.
    view2131362118.setOnClickListener(null);
    view2131362118 = null;
    view2131361986.setOnClickListener(null);
    view2131361986 = null;
    view2131361988.setOnClickListener(null);
    view2131361988 = null;
    view2131361987.setOnClickListener(null);
    view2131361987 = null;
  }
}
