/*
 * Coordinates sign-in state between Google Sign-In, local auth storage and the GTOService backend.
 * getAuthData uses stored data only while a Google account is signed in, and clears it otherwise.
 * signIn first stores the email and user type, then runs a teacher or student check against the
 * backend; if that check fails, the stored data is cleared again. Every public method does its
 * work on the io scheduler and delivers results on the Android main thread.
 */
package com.evtario.mvvn.data.repsitory;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.evtario.mvvn.data.local.auth.AuthDataSource;
import com.evtario.mvvn.data.remote.google.GoogleService;
import com.evtario.mvvn.data.remote.gto.GTOService;
import com.evtario.mvvn.domain.error.AuthException;
import com.evtario.mvvn.domain.error.NoClassroomsError;
import com.evtario.mvvn.domain.error.WrongLicenseError;
import com.evtario.mvvn.domain.repository.AuthRepository;
import com.evtario.mvvn.model.AuthData;
import com.evtario.mvvn.model.DeviceInfo;
import com.evtario.student.utility.Device;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import javax.inject.Inject;

public class AuthRepositoryImpl implements AuthRepository {

    private final GoogleService googleService;
    private final AuthDataSource authDataSource;
    private final GTOService gtoService;

    @Inject
    public AuthRepositoryImpl(
            GoogleService googleService,
            AuthDataSource authDataSource,
            GTOService gtoService
    ) {
        this.googleService = googleService;
        this.authDataSource = authDataSource;
        this.gtoService = gtoService;
    }

    @Override
    public Single<AuthData> getAuthData() {
        return googleService.isUserSignedIn()
                .flatMap(isSignedIn -> {
                    // When Google reports no signed-in account, stored data is cleared so it
                    // cannot outlive the Google session, and whatever clearAuthData emits
                    // continues down the chain.
                    if (isSignedIn) {
                        return authDataSource.getAuthData();
                    } else {
                        return authDataSource.clearAuthData();
                    }
                })
                .map(authData -> {
                    // A missing user type becomes UNAUTHORIZED, so callers can switch on the type
                    // without a null check.
                    if (authData.getUserType() == null) {
                        authData.setUserType(AuthData.UserType.UNAUTHORIZED);
                    }
                    return authData;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<AuthData> signIn(AuthData.UserType userType, GoogleSignInAccount account) {
        // Data is stored before the backend check, so both branch methods receive the stored
        // AuthData.
        return authDataSource.storeAuthData(new AuthData(account.getEmail(), userType))
                .flatMap(authData -> {
                    if (userType == AuthData.UserType.TEACHER) {
                        return onTeacherSignedIn(authData);
                    } else {
                        return onStudentSignedIn(authData);
                    }
                })
                .doOnError(throwable -> {
                    authDataSource.clearAuthData().subscribe();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Registers this device by email and device serial number; a response flagged as an error
     * becomes an AuthException carrying the server's message.
     */
    private Single<AuthData> onStudentSignedIn(AuthData authData) {
        return gtoService.registerDevice(new DeviceInfo(authData.getEmail(), Device.getSerialNumber()))
                .flatMap(baseResponse -> {
                    if (baseResponse.isError()) {
                        return Single.error(new AuthException(baseResponse.getMessage()));
                    }
                    return Single.just(authData);
                });
    }

    private Single<AuthData> onTeacherSignedIn(AuthData authData) {
        return gtoService
                .getDomainStatus(Objects.requireNonNull(authData.getEmail()).substring(authData.getEmail().indexOf("@") + 1))
                .flatMap(response -> {
                    if (response.isError()) {
                        return Single.error(new AuthException(response.getMessage()));
                    }
                    // Only a domain whose isAndroid flag is set goes on; any other domain gets
                    // WrongLicenseError. The first page of courses must then contain at least one
                    // course, or the result is NoClassroomsError.
                    if (response.getData().isAndroid()) {
                        return Single.fromObservable(googleService.fetchCoursesList(null))
                                .flatMap(courses -> {
                                    if (courses.getCourses() == null || courses.getCourses().size() <= 0) {
                                        return Single.error(new NoClassroomsError());
                                    } else {
                                        // The domain status is stored only after courses are
                                        // confirmed, just before authData is returned.
                                        return Single.just(authData)
                                                .doOnSuccess(data -> authDataSource.storeDomainStatus(response.getData()));
                                    }

                                });
                    }
                    return Single.error(new WrongLicenseError());
                });
    }

    @Override
    public Single<AuthData> signOut() {
        // Sign-out clears local data only; it makes no Google call.
        return authDataSource
                .clearAuthData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
