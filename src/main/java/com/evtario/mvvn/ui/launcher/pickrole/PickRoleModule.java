/*
 * Declares the Dagger wiring for the role picker: an Android injector for PickRoleFragment, and a
 * ViewModel map entry keyed by the class of PickRoleViewModel.
 */
package com.evtario.mvvn.ui.launcher.pickrole;

import androidx.lifecycle.ViewModel;

import com.evtario.mvvn.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module
public abstract class PickRoleModule {
    /**
     * Dagger builds a subcomponent for this method, declared in
     * PickRoleModule_ContributePickRoleFragment.
     */
    @ContributesAndroidInjector
    abstract PickRoleFragment contributePickRoleFragment();

    @Binds
    @IntoMap
    @ViewModelKey(PickRoleViewModel.class)
    abstract ViewModel bindPickRoleViewModel(PickRoleViewModel pickRoleViewModel);

}
