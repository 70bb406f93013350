/*
 * Dagger provider for LauncherViewModel. create returns one shared factory instance, whose get
 * builds a new view model on every call; newLauncherViewModel builds one directly without a
 * factory.
 */
package com.evtario.mvvn.ui.launcher;

import dagger.internal.Factory;

public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
    private static final LauncherViewModel_Factory INSTANCE = new LauncherViewModel_Factory();

    @Override
    public LauncherViewModel get() {
        return new LauncherViewModel();
    }

    public static LauncherViewModel_Factory create() {
        return INSTANCE;
    }

    public static LauncherViewModel newLauncherViewModel() {
        return new LauncherViewModel();
    }
}
