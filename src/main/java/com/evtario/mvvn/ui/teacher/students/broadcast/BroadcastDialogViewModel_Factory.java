/*
 * Builds BroadcastDialogViewModel instances for Dagger, resolving a BroadcastEventProvider from
 * its provider each time get is called.
 */
package com.evtario.mvvn.ui.teacher.students.broadcast;

import com.evtario.mvvn.service.broadcast.BroadcastEventProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastDialogViewModel_Factory implements Factory<BroadcastDialogViewModel> {
  private final Provider<BroadcastEventProvider> broadcastEventProvider;

  public BroadcastDialogViewModel_Factory(Provider<BroadcastEventProvider> broadcastEventProvider) {
    this.broadcastEventProvider = broadcastEventProvider;
  }

  @Override
  public BroadcastDialogViewModel get() {
    // Creates a new view model on every call; whether the event provider is shared depends on how
    // that provider is scoped.
    return newBroadcastDialogViewModel(broadcastEventProvider.get());
  }

  public static BroadcastDialogViewModel_Factory create(
      Provider<BroadcastEventProvider> broadcastEventProvider) {
    return new BroadcastDialogViewModel_Factory(broadcastEventProvider);
  }

  /**
   * Static helper that builds a view model from a dependency that has already been resolved.
   */
  public static BroadcastDialogViewModel newBroadcastDialogViewModel(
      BroadcastEventProvider broadcastEventProvider) {
    return new BroadcastDialogViewModel(broadcastEventProvider);
  }
}
