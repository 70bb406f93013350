/*
 * Dagger module that places CameraViewModel into the ViewModel multibinding map, keyed by its
 * class.
 */
package com.evtario.mvvn.ui.camera;

import androidx.lifecycle.ViewModel;

import com.evtario.mvvn.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class CameraModule {

    @Binds
    @IntoMap
    @ViewModelKey(CameraViewModel.class)
    abstract ViewModel bindCameraViewModel(CameraViewModel viewModel);
}
