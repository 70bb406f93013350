/*
 * Dagger module that registers an injector for ClassroomFragment and puts ClassroomViewModel into
 * the ViewModel map under its class key, so the fragment's factory can build it.
 */
package com.evtario.mvvn.ui.teacher.classrooms;

import androidx.lifecycle.ViewModel;

import com.evtario.mvvn.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module
public abstract class ClassroomModule {

    @ContributesAndroidInjector
    abstract ClassroomFragment contributeClassroomFragment();

    @Binds
    @IntoMap
    @ViewModelKey(ClassroomViewModel.class)
    abstract ViewModel bindClassroomViewModel(ClassroomViewModel classroomViewModel);

}
