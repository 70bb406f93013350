/*
 * Gives an already constructed TeacherViewModel its one injected member, the socket provider
 * inherited from BaseSocketViewModel. Each injectMembers call takes a value from the provider and
 * hands the assignment to the base class's injector.
 */
package com.evtario.mvvn.ui.teacher;

import com.evtario.mvvn.domain.providers.SocketProvider;
import com.evtario.mvvn.ui.base.BaseSocketViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherViewModel_MembersInjector implements MembersInjector<TeacherViewModel> {
  private final Provider<SocketProvider> socketProvider;

  public TeacherViewModel_MembersInjector(Provider<SocketProvider> socketProvider) {
    this.socketProvider = socketProvider;
  }

  public static MembersInjector<TeacherViewModel> create(Provider<SocketProvider> socketProvider) {
    return new TeacherViewModel_MembersInjector(socketProvider);
  }

  @Override
  public void injectMembers(TeacherViewModel instance) {
    // A new value is fetched from the provider on every call, and nothing besides the provider is
    // stored here.
    BaseSocketViewModel_MembersInjector.injectSocketProvider(instance, socketProvider.get());
  }
}
