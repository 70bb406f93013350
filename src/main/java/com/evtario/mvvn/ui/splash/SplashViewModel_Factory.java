package com.evtario.mvvn.ui.splash;

import com.evtario.mvvn.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SplashViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return new SplashViewModel(authRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new SplashViewModel_Factory(authRepositoryProvider);
  }

  public static SplashViewModel newSplashViewModel(AuthRepository authRepository) {
    return new SplashViewModel(authRepository);
  }
}
