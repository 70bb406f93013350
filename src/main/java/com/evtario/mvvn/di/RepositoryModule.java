/*
 * Maps the three domain repository interfaces to their data-layer implementations as singletons,
 * so every consumer of an interface shares one implementation instance.
 */
package com.evtario.mvvn.di;

import com.evtario.mvvn.data.repsitory.AuthRepositoryImpl;
import com.evtario.mvvn.data.repsitory.ClassroomRepositoryImpl;
import com.evtario.mvvn.data.repsitory.StudentsRepositoryImpl;
import com.evtario.mvvn.domain.repository.AuthRepository;
import com.evtario.mvvn.domain.repository.ClassroomRepository;
import com.evtario.mvvn.domain.repository.StudentsRepository;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module
abstract class RepositoryModule {

    /**
     * AuthRepository requests resolve to the single AuthRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract AuthRepository provideAuthRepository(AuthRepositoryImpl authRepositories);

    /**
     * ClassroomRepository requests resolve to the single ClassroomRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract ClassroomRepository provideClassroomRepository(ClassroomRepositoryImpl classroomRepository);

    /**
     * StudentsRepository requests resolve to the single StudentsRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract StudentsRepository provideStudentsRepository(StudentsRepositoryImpl studentsRepository);
}
