/*
 * Fills BroadcastScreenService's @Inject field. injectMembers takes a BroadcastEventProvider from
 * its provider and assigns it directly, which is why the field is package-private and not private.
 */
package com.evtario.mvvn.service.broadcast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BroadcastScreenService_MembersInjector implements MembersInjector<BroadcastScreenService> {
  private final Provider<BroadcastEventProvider> broadcastEventProvider;

  public BroadcastScreenService_MembersInjector(Provider<BroadcastEventProvider> broadcastEventProvider) {
    this.broadcastEventProvider = broadcastEventProvider;
  }

  public static MembersInjector<BroadcastScreenService> create(
      Provider<BroadcastEventProvider> broadcastEventProvider) {
    return new BroadcastScreenService_MembersInjector(broadcastEventProvider);
  }

  @Override
  public void injectMembers(BroadcastScreenService instance) {
    injectBroadcastEventProvider(instance, broadcastEventProvider.get());
  }

  /**
   * Static form of the same assignment, usable with an instance already in hand and without going
   * through a provider.
   */
  public static void injectBroadcastEventProvider(BroadcastScreenService instance,
      BroadcastEventProvider broadcastEventProvider) {
    instance.broadcastEventProvider = broadcastEventProvider;
  }
}
