/*
 * Supplies CameraViewModel's class as the map key for the CameraModule binding.
 */
package com.evtario.mvvn.ui.camera;

import androidx.lifecycle.ViewModel;

public final class CameraModule_BindCameraViewModelMapKey {
  private CameraModule_BindCameraViewModelMapKey() {
  }

  public static Class<? extends ViewModel> create() {
    return CameraViewModel.class;
  }
}
