/*
 * A Dagger MembersInjector that fills BroadcastStudentService's package-private
 * broadcastEventProvider field. The instance form takes a value from its Provider on each
 * injectMembers call. The static injectBroadcastEventProvider sets a value already obtained, which
 * needs the field to be visible from this package.
 */
package com.evtario.student.service;

import com.evtario.mvvn.service.broadcast.BroadcastEventProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BroadcastStudentService_MembersInjector implements MembersInjector<BroadcastStudentService> {
  private final Provider<BroadcastEventProvider> broadcastEventProvider;

  public BroadcastStudentService_MembersInjector(Provider<BroadcastEventProvider> broadcastEventProvider) {
    this.broadcastEventProvider = broadcastEventProvider;
  }

  public static MembersInjector<BroadcastStudentService> create(
      Provider<BroadcastEventProvider> broadcastEventProvider) {
    return new BroadcastStudentService_MembersInjector(broadcastEventProvider);
  }

  @Override
  public void injectMembers(BroadcastStudentService instance) {
    // The provider is asked once per injection, so its scoping decides whether services share one
    // value.
    injectBroadcastEventProvider(instance, broadcastEventProvider.get());
  }

  public static void injectBroadcastEventProvider(BroadcastStudentService instance,
      BroadcastEventProvider broadcastEventProvider) {
    instance.broadcastEventProvider = broadcastEventProvider;
  }
}
