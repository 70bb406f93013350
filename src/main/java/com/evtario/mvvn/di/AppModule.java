/*
 * Binds Context to the seeded App's application context, so anything that keeps a Context never
 * holds an activity.
 */
package com.evtario.mvvn.di;

import android.content.Context;

import com.evtario.App;

import dagger.Module;
import dagger.Provides;

/**
 * The application context, taken from the seeded App.
 */
@Module
public class AppModule {

    @Provides
    Context provideContext(App app) {
        return app.getApplicationContext();
    }
}
