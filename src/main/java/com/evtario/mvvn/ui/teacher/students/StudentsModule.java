/*
 * Registers StudentsFragment for dagger-android injection, and puts StudentsViewModel into the
 * view-model map under its own class. The injected ViewModelProvider.Factory can then create it on
 * request.
 */
package com.evtario.mvvn.ui.teacher.students;

import androidx.lifecycle.ViewModel;

import com.evtario.mvvn.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Module that binds the StudentsViewModel into the view model map
 */
@dagger.Module

public abstract class StudentsModule {

    @ContributesAndroidInjector
    abstract StudentsFragment contributeStudentsFragment();

    @Binds
    @IntoMap
    @ViewModelKey(StudentsViewModel.class)
    abstract ViewModel bindStudentsViewModel(StudentsViewModel viewModel);



}
