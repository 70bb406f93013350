/*
 * Loads the current authentication state on each call and exposes it to the splash screen as
 * read-only LiveData. An error from the repository stream becomes an UNAUTHORIZED state instead of
 * an error.
 */
package com.evtario.mvvn.ui.splash;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evtario.mvvn.domain.repository.AuthRepository;
import com.evtario.mvvn.model.AuthData;
import com.evtario.mvvn.ui.base.BaseViewModel;

import javax.inject.Inject;

public class SplashViewModel extends BaseViewModel {

    private final AuthRepository authRepository;
    /**
     * Written only inside loadAuthData with setValue, which requires the main thread, so the
     * repository stream must deliver there.
     */
    private MediatorLiveData<AuthData> _authData = new MediatorLiveData<>();
    LiveData<AuthData> authData = _authData;

    @Inject
    public SplashViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    public void loadAuthData() {
        // The subscription is kept with the view model's disposables. Each emitted value replaces
        // the previous one and triggers routing again.
        addDisposable(authRepository.getAuthData().subscribe(
                authData -> _authData.setValue(authData),
                throwable -> _authData.setValue(new AuthData(AuthData.UserType.UNAUTHORIZED))
        ));
    }

    LiveData<AuthData> getAuthData() {
        return authData;
    }
}
