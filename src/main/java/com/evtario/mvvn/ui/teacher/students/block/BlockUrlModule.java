/*
 * Dagger module for the block-URL dialog. It puts BlockUrlViewModel into the ViewModel map under
 * its class key so it can be looked up by that class, and it makes the dialog injectable through
 * its own subcomponent.
 */
package com.evtario.mvvn.ui.teacher.students.block;

import androidx.lifecycle.ViewModel;

import com.evtario.mvvn.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class BlockUrlModule {

    @ViewModelKey(BlockUrlViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindBlockUrlViewModel(BlockUrlViewModel viewModel);

    @ContributesAndroidInjector
    abstract BlockUrlDialog contributeBlockUrlDialog();
}
