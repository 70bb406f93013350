/*
 * Binds the fragment's recycler field to the view with id recycler when constructed, and clears
 * that field again in unbind.
 */
package com.evtario.mvvn.ui.teacher.classrooms;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.R;

public class ClassroomFragment_ViewBinding implements Unbinder {
  private ClassroomFragment target;

  @UiThread
  public ClassroomFragment_ViewBinding(ClassroomFragment target, View source) {
    this.target = target;

    // Looks up the view and casts it; the quoted field name is used in the error when the view is
    // missing or has the wrong type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomFragment target = this.target;
    // target is cleared below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
