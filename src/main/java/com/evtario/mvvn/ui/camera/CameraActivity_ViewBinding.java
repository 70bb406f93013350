/*
 * Binds the camera screen's views to CameraActivity fields. The constructor looks up the video
 * renderer, toolbar, record indicator and progress view by id and assigns them; Butterknife's
 * findRequired helpers throw when a view is missing or has the wrong type. unbind nulls those
 * fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.evtario.mvvn.ui.camera;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.evtario.R;
import com.evtario.mvvn.ui.base.BaseMVVMActivity_ViewBinding;

import org.webrtc.SurfaceViewRenderer;

public class CameraActivity_ViewBinding extends BaseMVVMActivity_ViewBinding {
  private CameraActivity target;

  public CameraActivity_ViewBinding(CameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.surfaceViewRenderer = Utils.findRequiredViewAsType(source, R.id.fullscreen_video_view, "field 'surfaceViewRenderer'", SurfaceViewRenderer.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recordIndicator = Utils.findRequiredView(source, R.id.record_indicator, "field 'recordIndicator'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceViewRenderer = null;
    target.toolbar = null;
    target.recordIndicator = null;
    target.progress = null;

    super.unbind();
  }
}
