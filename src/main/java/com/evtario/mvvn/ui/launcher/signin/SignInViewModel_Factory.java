/*
 * Dagger factory for SignInViewModel. get() builds a new view model on each call from the current
 * provider values, create wraps the two providers, and newSignInViewModel builds one directly from
 * ready instances. It sits in the view model's package because the view model's constructor is
 * package-private.
 */
package com.evtario.mvvn.ui.launcher.signin;

import com.evtario.mvvn.domain.providers.auth.AuthUtil;
import com.evtario.mvvn.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
    private final Provider<AuthUtil> googleAuthUtilProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    public SignInViewModel_Factory(Provider<AuthUtil> googleAuthUtilProvider,
            Provider<AuthRepository> authRepositoryProvider) {
        this.googleAuthUtilProvider = googleAuthUtilProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public SignInViewModel get() {
        return new SignInViewModel(googleAuthUtilProvider.get(), authRepositoryProvider.get());
    }

    public static SignInViewModel_Factory create(Provider<AuthUtil> googleAuthUtilProvider,
            Provider<AuthRepository> authRepositoryProvider) {
        return new SignInViewModel_Factory(googleAuthUtilProvider, authRepositoryProvider);
    }

    public static SignInViewModel newSignInViewModel(AuthUtil googleAuthUtil,
            AuthRepository authRepository) {
        return new SignInViewModel(googleAuthUtil, authRepository);
    }
}
