/*
 * Registers SplashViewModel in the Dagger map of view models under its class key, so a map-backed
 * factory can build it with its injected constructor.
 */
package com.evtario.mvvn.ui.splash;

import androidx.lifecycle.ViewModel;

import com.evtario.mvvn.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class SplashModule {
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel splashViewModel);
}
