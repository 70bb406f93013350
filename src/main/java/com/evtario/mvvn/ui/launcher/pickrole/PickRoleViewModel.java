/*
 * Holds no state of its own; it gives the role picker a ViewModel type that Dagger can inject.
 */
package com.evtario.mvvn.ui.launcher.pickrole;

import com.evtario.mvvn.ui.base.BaseViewModel;

import javax.inject.Inject;

class PickRoleViewModel extends BaseViewModel {

    @Inject
    public PickRoleViewModel() {
        super();
    }
}
