/*
 * Makes GTOModelFactory the app-wide ViewModelProvider.Factory, so injected factories create view
 * models through it.
 */
package com.evtario.mvvn.di;

import androidx.lifecycle.ViewModelProvider;

import com.evtario.mvvn.di.viewmodel.GTOModelFactory;

import dagger.Binds;
import dagger.Module;

@Module
abstract class ViewModelModule {

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(GTOModelFactory modelFactory);
}
