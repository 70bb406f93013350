/*
 * Connects a CoursesAdapter.ViewHolder to the views of its row. The constructor finds the title
 * and status text views and the tappable container, then attaches a debounced click listener that
 * calls the holder's onItemClicked. unbind clears those references and the listener; it may run
 * once.
 */
package com.evtario.mvvn.ui.teacher.classrooms.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.R;

public class CoursesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoursesAdapter.ViewHolder target;

  /**
   * Kept in a field only so that unbind can detach the click listener it was given.
   */
  private View itemContainerView;

  public CoursesAdapter$ViewHolder_ViewBinding(final CoursesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusText'", TextView.class);
    itemContainerView = Utils.findRequiredView(source, R.id.item_container, "method 'onItemClicked'");
    itemContainerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CoursesAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and fails instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.statusText = null;

    itemContainerView.setOnClickListener(null);
    itemContainerView = null;
  }
}
