package com.evtario.mvvn.ui.teacher.students;

import com.evtario.mvvn.data.local.auth.AuthDataSource;
import com.evtario.mvvn.domain.providers.SocketProvider;
import com.evtario.mvvn.domain.repository.StudentsRepository;
import com.evtario.mvvn.service.broadcast.BroadcastEventProvider;
import com.evtario.mvvn.ui.base.BaseSocketViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentsViewModel_Factory implements Factory<StudentsViewModel> {
  private final Provider<BroadcastEventProvider> broadcastEventProvider;

  private final Provider<StudentsRepository> studentsRepositoryProvider;

  private final Provider<AuthDataSource> authDataSourceProvider;

  private final Provider<SocketProvider> socketProvider;

  public StudentsViewModel_Factory(Provider<BroadcastEventProvider> broadcastEventProvider,
      Provider<StudentsRepository> studentsRepositoryProvider,
      Provider<AuthDataSource> authDataSourceProvider, Provider<SocketProvider> socketProvider) {
    this.broadcastEventProvider = broadcastEventProvider;
    this.studentsRepositoryProvider = studentsRepositoryProvider;
    this.authDataSourceProvider = authDataSourceProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public StudentsViewModel get() {
    StudentsViewModel instance = new StudentsViewModel(broadcastEventProvider.get(), studentsRepositoryProvider.get(), authDataSourceProvider.get());
    BaseSocketViewModel_MembersInjector.injectSocketProvider(instance, socketProvider.get());
    return instance;
  }

  public static StudentsViewModel_Factory create(
      Provider<BroadcastEventProvider> broadcastEventProvider,
      Provider<StudentsRepository> studentsRepositoryProvider,
      Provider<AuthDataSource> authDataSourceProvider, Provider<SocketProvider> socketProvider) {
    return new StudentsViewModel_Factory(broadcastEventProvider, studentsRepositoryProvider, authDataSourceProvider, socketProvider);
  }
}
