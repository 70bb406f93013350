/*
 * Holds no state of its own; it gives the launcher a ViewModel type that Dagger can inject.
 */
package com.evtario.mvvn.ui.launcher;

import com.evtario.mvvn.ui.base.BaseViewModel;

import javax.inject.Inject;

class LauncherViewModel extends BaseViewModel {

    @Inject
    public LauncherViewModel() {
        super();
    }
}
