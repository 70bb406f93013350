/*
 * Supplies LauncherViewModel.class as the map key for the binding in LauncherModule; the class has
 * only static members.
 */
package com.evtario.mvvn.ui.launcher;

import androidx.lifecycle.ViewModel;

public final class LauncherModule_BindLauncherViewModelMapKey {
    private LauncherModule_BindLauncherViewModelMapKey() {
    }

    public static Class<? extends ViewModel> create() {
        return LauncherViewModel.class;
    }
}
