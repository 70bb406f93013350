/*
 * Supplies PickRoleViewModel.class as the map key for the binding in PickRoleModule; the class has
 * only static members.
 */
package com.evtario.mvvn.ui.launcher.pickrole;

import androidx.lifecycle.ViewModel;

public final class PickRoleModule_BindPickRoleViewModelMapKey {
    private PickRoleModule_BindPickRoleViewModelMapKey() {
    }

    public static Class<? extends ViewModel> create() {
        return PickRoleViewModel.class;
    }
}
