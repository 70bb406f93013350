/*
 * Dagger factory for TeacherViewModel. get() pulls one instance from each provider, calls the
 * constructor with five of them, then sets the socket provider through the base class's member
 * injector. The socket provider is not a constructor argument, so an instance made with
 * newTeacherViewModel alone has no socket provider until it is injected. The constructor and
 * create only store the providers; nothing is resolved until get() is called.
 */
package com.evtario.mvvn.ui.teacher;

import com.evtario.mvvn.domain.providers.SocketProvider;
import com.evtario.mvvn.domain.providers.auth.AuthUtil;
import com.evtario.mvvn.domain.repository.AuthRepository;
import com.evtario.mvvn.domain.repository.ClassroomRepository;
import com.evtario.mvvn.domain.repository.StudentsRepository;
import com.evtario.mvvn.service.countdown.CountdownEventProvider;
import com.evtario.mvvn.ui.base.BaseSocketViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherViewModel_Factory implements Factory<TeacherViewModel> {
  /**
   * Providers are stored rather than values, so each get() resolves its dependencies again under
   * whatever scope each binding has.
   */
  private final Provider<AuthUtil> authUtilProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ClassroomRepository> classroomRepositoryProvider;

  private final Provider<CountdownEventProvider> countdownEventProvider;

  private final Provider<StudentsRepository> studentsRepositoryProvider;

  private final Provider<SocketProvider> socketProvider;

  public TeacherViewModel_Factory(Provider<AuthUtil> authUtilProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ClassroomRepository> classroomRepositoryProvider,
      Provider<CountdownEventProvider> countdownEventProvider,
      Provider<StudentsRepository> studentsRepositoryProvider,
      Provider<SocketProvider> socketProvider) {
    this.authUtilProvider = authUtilProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.classroomRepositoryProvider = classroomRepositoryProvider;
    this.countdownEventProvider = countdownEventProvider;
    this.studentsRepositoryProvider = studentsRepositoryProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public TeacherViewModel get() {
    // The argument order must match the TeacherViewModel constructor: auth util, auth repository,
    // classroom repository, countdown provider, students repository.
    TeacherViewModel instance = newTeacherViewModel(authUtilProvider.get(), authRepositoryProvider.get(), classroomRepositoryProvider.get(), countdownEventProvider.get(), studentsRepositoryProvider.get());
    // The socket provider is set after construction, so it is not yet available inside the
    // TeacherViewModel constructor.
    BaseSocketViewModel_MembersInjector.injectSocketProvider(instance, socketProvider.get());
    return instance;
  }

  public static TeacherViewModel_Factory create(Provider<AuthUtil> authUtilProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ClassroomRepository> classroomRepositoryProvider,
      Provider<CountdownEventProvider> countdownEventProvider,
      Provider<StudentsRepository> studentsRepositoryProvider,
      Provider<SocketProvider> socketProvider) {
    // Static entry point with the same effect as the constructor.
    return new TeacherViewModel_Factory(authUtilProvider, authRepositoryProvider, classroomRepositoryProvider, countdownEventProvider, studentsRepositoryProvider, socketProvider);
  }

  public static TeacherViewModel newTeacherViewModel(AuthUtil authUtil,
      AuthRepository authRepository, ClassroomRepository classroomRepository,
      CountdownEventProvider countdownEventProvider, StudentsRepository studentsRepository) {
    // Builds the view model without member injection.
    return new TeacherViewModel(authUtil, authRepository, classroomRepository, countdownEventProvider, studentsRepository);
  }
}
