/*
 * Registers LauncherViewModel with Dagger as an entry in the ViewModel map, keyed by its class, so
 * it can be looked up by that class.
 */
package com.evtario.mvvn.ui.launcher;

import androidx.lifecycle.ViewModel;

import com.evtario.mvvn.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class LauncherModule {

    @Binds
    @IntoMap
    @ViewModelKey(LauncherViewModel.class)
    abstract ViewModel bindLauncherViewModel(LauncherViewModel savedViewModel);
}
