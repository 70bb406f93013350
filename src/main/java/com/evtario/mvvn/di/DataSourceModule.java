/*
 * Supplies local storage to the graph: one private preferences file, a Gson built with defaults
 * under the @Mapper qualifier, and interface bindings that hand out the concrete mapper and
 * stores.
 */
package com.evtario.mvvn.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evtario.mvvn.data.local.auth.AuthDataSource;
import com.evtario.mvvn.data.local.auth.AuthDataSourceImpl;
import com.evtario.mvvn.data.local.student.StudentsDataStore;
import com.evtario.mvvn.data.local.student.StudentsDataStoreImpl;
import com.evtario.mvvn.data.mapper.DataMapper;
import com.evtario.mvvn.data.mapper.GsonDataMapper;
import com.evtario.mvvn.di.qualifier.Mapper;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Local storage: one preferences file shared by the auth and students stores, and the Gson mapper
 * that turns their models into strings.
 */
@Module
abstract class DataSourceModule {

    /**
     * Changing this name makes the app read a fresh, empty file, and what was saved under the old
     * name stays unread.
     */
    private static final String PREFS_NAME = "evtario_prefs";

    @Provides
    @Singleton
    static SharedPreferences sharedPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Mapper
    @Provides
    @Singleton
    static Gson provideMapperGson() {
        return new GsonBuilder().create();
    }

    /**
     * This binding adds no scope of its own.
     */
    @Binds
    abstract DataMapper provideDataMapper(GsonDataMapper gsonDataMapper);

    @Binds
    @Singleton
    abstract AuthDataSource provideAuthDataSource(AuthDataSourceImpl authDataSource);

    @Binds
    @Singleton
    abstract StudentsDataStore provideStudentsDataStore(StudentsDataStoreImpl studentsDataStore);
}
