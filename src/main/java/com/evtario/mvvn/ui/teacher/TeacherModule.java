/*
 * Adds TeacherViewModel to the Dagger view-model map keyed by its class. The injected instance is
 * bound as a plain ViewModel so a shared factory can look it up.
 */
package com.evtario.mvvn.ui.teacher;

import androidx.lifecycle.ViewModel;

import com.evtario.mvvn.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class TeacherModule {
    @Binds
    @IntoMap
    @ViewModelKey(TeacherViewModel.class)
    abstract ViewModel bindTeacherViewModel(TeacherViewModel teacherViewModel);
}
