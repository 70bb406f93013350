/*
 * Injects a SocketProvider into an existing CameraViewModel. It delegates to the base class
 * injector and reads a value from the supplied Provider on each injectMembers call.
 */
package com.evtario.mvvn.ui.camera;

import com.evtario.mvvn.domain.providers.SocketProvider;
import com.evtario.mvvn.ui.base.BaseSocketViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CameraViewModel_MembersInjector implements MembersInjector<CameraViewModel> {
  private final Provider<SocketProvider> socketProvider;

  public CameraViewModel_MembersInjector(Provider<SocketProvider> socketProvider) {
    this.socketProvider = socketProvider;
  }

  public static MembersInjector<CameraViewModel> create(Provider<SocketProvider> socketProvider) {
    return new CameraViewModel_MembersInjector(socketProvider);
  }

  @Override
  public void injectMembers(CameraViewModel instance) {
    BaseSocketViewModel_MembersInjector.injectSocketProvider(instance, socketProvider.get());
  }
}
