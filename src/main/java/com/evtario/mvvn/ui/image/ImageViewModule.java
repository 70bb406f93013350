/*
 * Registers ImageViewViewModel with Dagger as an entry in the ViewModel map, keyed by its class,
 * so it can be looked up by that class.
 */
package com.evtario.mvvn.ui.image;

import androidx.lifecycle.ViewModel;

import com.evtario.mvvn.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ImageViewModule {

    @Binds
    @IntoMap
    @ViewModelKey(ImageViewViewModel.class)
    abstract ViewModel bindImageViewViewModel(ImageViewViewModel savedViewModel);
}
