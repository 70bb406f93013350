/*
 * Dagger members injector for CountdownService. It keeps one Provider per injected field. On
 * injectMembers it pulls a value from each provider and writes it straight into the service's
 * package-visible fields. Each static inject method sets a single field and can be called on its
 * own. The direct assignment only works while those fields stay non-private and in this package.
 */
package com.evtario.mvvn.service.countdown;

import com.evtario.mvvn.domain.providers.SocketProvider;
import com.evtario.mvvn.domain.repository.ClassroomRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountdownService_MembersInjector implements MembersInjector<CountdownService> {
  private final Provider<CountdownEventProvider> countdownEventProvider;

  private final Provider<ClassroomRepository> classroomRepositoryProvider;

  private final Provider<SocketProvider> socketProvider;

  public CountdownService_MembersInjector(
      Provider<CountdownEventProvider> countdownEventProvider,
      Provider<ClassroomRepository> classroomRepositoryProvider,
      Provider<SocketProvider> socketProvider) {
    this.countdownEventProvider = countdownEventProvider;
    this.classroomRepositoryProvider = classroomRepositoryProvider;
    this.socketProvider = socketProvider;
  }

  /**
   * Only stores the three providers; none of them is called until injectMembers runs, so no
   * dependency is built here.
   */
  public static MembersInjector<CountdownService> create(
      Provider<CountdownEventProvider> countdownEventProvider,
      Provider<ClassroomRepository> classroomRepositoryProvider,
      Provider<SocketProvider> socketProvider) {
    return new CountdownService_MembersInjector(countdownEventProvider, classroomRepositoryProvider, socketProvider);
  }

  @Override
  public void injectMembers(CountdownService instance) {
    // Sets the event provider, then the repository, then the socket provider. Whether get returns
    // a fresh or a shared object depends on how each provider is scoped.
    injectCountdownEventProvider(instance, countdownEventProvider.get());
    injectClassroomRepository(instance, classroomRepositoryProvider.get());
    injectSocketProvider(instance, socketProvider.get());
  }

  public static void injectCountdownEventProvider(CountdownService instance,
      CountdownEventProvider countdownEventProvider) {
    instance.countdownEventProvider = countdownEventProvider;
  }

  public static void injectClassroomRepository(CountdownService instance,
      ClassroomRepository classroomRepository) {
    instance.classroomRepository = classroomRepository;
  }

  public static void injectSocketProvider(CountdownService instance, SocketProvider socketProvider) {
    instance.socketProvider = socketProvider;
  }
}
