/*
 * Declares that three Android services receive members injection through dagger-android. Each gets
 * its own @ServiceScoped subcomponent, so scoped objects live as long as that service's injector.
 */
package com.evtario.mvvn.di;

import com.evtario.mvvn.di.scope.ServiceScoped;
import com.evtario.mvvn.service.broadcast.BroadcastScreenService;
import com.evtario.mvvn.service.countdown.CountdownService;
import com.evtario.student.service.BroadcastStudentService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ServiceBindingModule {

    @ServiceScoped
    @ContributesAndroidInjector
    abstract BroadcastScreenService provideBroadcastScreenService();

    /**
     * Gives BroadcastStudentService an injector, even though that service lives in another package
     * tree.
     */
    @ServiceScoped
    @ContributesAndroidInjector
    abstract BroadcastStudentService provideBroadcastStudentService();

    /**
     * Gives CountdownService an injector with the same service scope.
     */
    @ServiceScoped
    @ContributesAndroidInjector
    abstract CountdownService provideCountdownService();
}
