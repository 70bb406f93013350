/*
 * Puts BroadcastDialogViewModel into the map of view models keyed by class, where a
 * ViewModelProvider.Factory can find it. Also asks Dagger to build an Android injector for
 * BroadcastDialogFragment.
 */
package com.evtario.mvvn.ui.teacher.students.broadcast;

import androidx.lifecycle.ViewModel;

import com.evtario.mvvn.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module
public abstract class BroadcastDialogModule {

    @SuppressWarnings("unused")
    @ViewModelKey(BroadcastDialogViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindBroadcastDialogViewModel(BroadcastDialogViewModel viewModel);

    /**
     * Dagger expands this into a subcomponent module for the fragment.
     */
    @ContributesAndroidInjector
    abstract BroadcastDialogFragment contributeBroadcastDialogFragment();
}
