/*
 * Binds a BlockUrlDialog to its layout. The URL input and the list are stored on the dialog, and
 * the add and close buttons get debounced click listeners that call onAddClicked and
 * onCloseClicked. unbind clears those fields and listeners, and it throws if run twice because
 * target is nulled on the first call.
 */
package com.evtario.mvvn.ui.teacher.students.block;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.R;

public class BlockUrlDialog_ViewBinding implements Unbinder {
  private BlockUrlDialog target;

  /**
   * Keeps the btn_add view, and the field below keeps the ib_close view, so unbind can detach
   * their listeners.
   */
  private View view2131361882;

  private View view2131361982;

  public BlockUrlDialog_ViewBinding(final BlockUrlDialog target, View source) {
    this.target = target;

    View view;
    target.urlEdit = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'urlEdit'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // These buttons are only click targets, not dialog fields, so if one is missing from the
    // layout the error message names the method instead of a field.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onAddClicked'");
    view2131361882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onCloseClicked'");
    view2131361982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BlockUrlDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.urlEdit = null;
    target.recycler = null;

    view2131361882.setOnClickListener(null);
    view2131361882 = null;
    view2131361982.setOnClickListener(null);
    view2131361982 = null;
  }
}
