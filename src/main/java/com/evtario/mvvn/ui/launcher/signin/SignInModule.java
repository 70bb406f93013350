/*
 * Registers an injector for SignInFragment and adds SignInViewModel to the ViewModel map under its
 * class key, so an injected ViewModel factory can build it.
 */
package com.evtario.mvvn.ui.launcher.signin;

import androidx.lifecycle.ViewModel;

import com.evtario.mvvn.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module
public abstract class SignInModule {
    @ContributesAndroidInjector
    abstract SignInFragment contributeSignInFragment();

    @Binds
    @IntoMap
    @ViewModelKey(SignInViewModel.class)
    abstract ViewModel bindSignInViewModel(SignInViewModel viewModel);
}
