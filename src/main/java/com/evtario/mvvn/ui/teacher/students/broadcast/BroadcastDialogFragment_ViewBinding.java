/*
 * Connects BroadcastDialogFragment's view fields and click handlers to an inflated layout, and
 * undoes that on unbind. The constructor finds btn_start, btn_stop and progress, writes them into
 * the fragment, and attaches debouncing listeners that call the fragment's start and stop
 * handlers. unbind clears the fragment fields and both listeners, and it can run only once.
 */
package com.evtario.mvvn.ui.teacher.students.broadcast;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.R;

public class BroadcastDialogFragment_ViewBinding implements Unbinder {
  private BroadcastDialogFragment target;

  /**
   * Kept so unbind can detach the listener even after the fragment field is cleared.
   */
  private View startButtonView;

  private View stopButtonView;

  public BroadcastDialogFragment_ViewBinding(final BroadcastDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks btn_start, and the description text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'startButton' and method 'onStartBroadcastClicked'");
    target.startButton = Utils.castView(view, R.id.btn_start, "field 'startButton'", Button.class);
    startButtonView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap cannot launch the
    // consent screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStartBroadcastClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stop, "field 'stopButton' and method 'onStopBroadcastClicked'");
    target.stopButton = Utils.castView(view, R.id.btn_stop, "field 'stopButton'", Button.class);
    stopButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStopBroadcastClicked();
      }
    });
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    BroadcastDialogFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the check above.
    this.target = null;

    target.startButton = null;
    target.stopButton = null;
    target.progress = null;

    startButtonView.setOnClickListener(null);
    startButtonView = null;
    stopButtonView.setOnClickListener(null);
    stopButtonView = null;
  }
}
