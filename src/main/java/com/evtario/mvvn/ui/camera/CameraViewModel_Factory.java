/*
 * Creates CameraViewModel instances for Dagger. get builds an instance through the no-argument
 * constructor, then injects a SocketProvider from the supplied Provider through the base class
 * injector before returning it, so every instance has its socket source set before use.
 */
package com.evtario.mvvn.ui.camera;

import com.evtario.mvvn.domain.providers.SocketProvider;
import com.evtario.mvvn.ui.base.BaseSocketViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<SocketProvider> socketProvider;

  public CameraViewModel_Factory(Provider<SocketProvider> socketProvider) {
    this.socketProvider = socketProvider;
  }

  @Override
  public CameraViewModel get() {
    CameraViewModel instance = newCameraViewModel();
    BaseSocketViewModel_MembersInjector.injectSocketProvider(instance, socketProvider.get());
    return instance;
  }

  public static CameraViewModel_Factory create(
      Provider<SocketProvider> socketProvider) {
    return new CameraViewModel_Factory(socketProvider);
  }

  public static CameraViewModel newCameraViewModel() {
    return new CameraViewModel();
  }
}
