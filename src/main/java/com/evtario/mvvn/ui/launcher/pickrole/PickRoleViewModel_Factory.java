/*
 * Dagger provider for PickRoleViewModel. create returns one shared factory instance, whose get
 * builds a new view model on every call; newPickRoleViewModel builds one directly without a
 * factory.
 */
package com.evtario.mvvn.ui.launcher.pickrole;

import dagger.internal.Factory;

public final class PickRoleViewModel_Factory implements Factory<PickRoleViewModel> {
    private static final PickRoleViewModel_Factory INSTANCE = new PickRoleViewModel_Factory();

    @Override
    public PickRoleViewModel get() {
        return new PickRoleViewModel();
    }

    public static PickRoleViewModel_Factory create() {
        return INSTANCE;
    }

    public static PickRoleViewModel newPickRoleViewModel() {
        return new PickRoleViewModel();
    }
}
