/*
 * Supplies ImageViewViewModel.class as the map key for the binding in ImageViewModule; the class
 * has only static members.
 */
package com.evtario.mvvn.ui.image;

import androidx.lifecycle.ViewModel;

public final class ImageViewModule_BindImageViewViewModelMapKey {
    private ImageViewModule_BindImageViewViewModelMapKey() {
    }

    public static Class<? extends ViewModel> create() {
        return ImageViewViewModel.class;
    }
}
