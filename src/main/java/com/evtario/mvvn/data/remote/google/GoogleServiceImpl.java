/*
 * Implements those calls using the Google Sign-In last-account lookup and the Classroom REST
 * client. Each fetch is a cold Observable. On each subscription it finds the signed-in account,
 * builds a credential and a Classroom client, runs one blocking request for one page, emits that
 * page and completes. Nothing is kept between calls except the static HTTP transport and JSON
 * factory. Because execute() blocks, subscribers must run it off the main thread, as the
 * repositories do with the io scheduler.
 */
package com.evtario.mvvn.data.remote.google;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.classroom.Classroom;
import com.google.api.services.classroom.model.ListCoursesResponse;
import com.google.api.services.classroom.model.ListStudentsResponse;
import com.evtario.mvvn.domain.error.UnauthorizedException;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;

import javax.inject.Inject;

import timber.log.Timber;

public class GoogleServiceImpl implements GoogleService {

    private final Context context;
    private final GoogleSignInClient signInClient;

    /**
     * Static, so every instance and every request shares one transport and one JSON factory; only
     * the credential and the Classroom client are rebuilt on each call.
     */
    private static final HttpTransport HTTP_TRANSPORT = AndroidHttp.newCompatibleTransport();
    private static final JsonFactory JSON_FACTORY = JacksonFactory.getDefaultInstance();

    @Inject
    public GoogleServiceImpl(
            Context context,
            GoogleSignInClient signInClient) {
        this.context = context;
        this.signInClient = signInClient;
    }

    @Override
    public Single<Boolean> isUserSignedIn() {
        // The account lookup runs on each subscription, not at construction, so a later sign-in or
        // sign-out is seen when the Single is subscribed again. It emits true when a last
        // signed-in account exists and false otherwise.
        return Single.create(emitter -> {
            GoogleSignInAccount currentAccount = GoogleSignIn.getLastSignedInAccount(context);
            emitter.onSuccess(currentAccount != null);
        });
    }

    @Override
    public Observable<ListCoursesResponse> fetchCoursesList(String pageToken) {
        return Observable.create(emitter -> {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);

            // Without an account no credential can be built. The caller gets
            // UnauthorizedException, which the screens answer by signing out.
            if (account == null) {
                emitter.onError(new UnauthorizedException());
                return;
            }
            // The credential is bound to the account found above and requests the read-only
            // courses scope.
            GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context, Collections.singleton("https://www.googleapis.com/auth/classroom.courses.readonly"));
            credential.setSelectedAccount(account.getAccount());
            // The root URL comes from the evtario.classroom.url system property when it is set,
            // and otherwise from the Classroom default, so setting the property sends requests to
            // another server.
            Classroom classroom =
                    new Classroom.Builder(HTTP_TRANSPORT, JSON_FACTORY, credential)
                            .setApplicationName("com.evtario")
                            .setRootUrl(System.getProperty("evtario.classroom.url", Classroom.DEFAULT_ROOT_URL))
                            .build();
            Classroom.Courses.List req = classroom.courses().list();
            // Only ACTIVE courses that the signed-in user ("me") teaches are listed.
            req.setCourseStates(Collections.singletonList("ACTIVE"));
            req.setTeacherId("me");
            // A null or empty token asks for the first page; the next-page token in the response
            // feeds the following call.
            if (pageToken != null && !pageToken.equals("")) {
                req.setPageToken(pageToken);
            }
            try {
                // One blocking call returns one page, so this Observable emits at most one
                // response before it completes.
                ListCoursesResponse response = req.execute();
                emitter.onNext(response);
                emitter.onComplete();
            } catch (Exception e) {
                Timber.e(e);
                emitter.onError(e);
            }
        });
    }

    @Override
    public Observable<ListStudentsResponse> fetchStudentsList(
            String courseId,
            String pageToken) {
        return Observable.create(emitter -> {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);

            // Same guard as for courses: with no account, the subscriber gets
            // UnauthorizedException and no request is made.
            if (account == null) {
                emitter.onError(new UnauthorizedException());
                return;
            }

            GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context, Collections.singleton("https://www.googleapis.com/auth/classroom.courses.readonly"));
            credential.setSelectedAccount(account.getAccount());
            Classroom classroom =
                    new Classroom.Builder(HTTP_TRANSPORT, JSON_FACTORY, credential)
                            .setApplicationName("com.evtario")
                            .setRootUrl(System.getProperty("evtario.classroom.url", Classroom.DEFAULT_ROOT_URL))
                            .build();
            // Students are listed for the given course id, and paging works the same way as for
            // courses.
            Classroom.Courses.Students.List req = classroom.courses().students().list(courseId);
            if (pageToken != null && !pageToken.equals("")) {
                req.setPageToken(pageToken);
            }
            try {
                ListStudentsResponse response = req.execute();
                emitter.onNext(response);
                emitter.onComplete();
            } catch (Exception e) {
                Timber.e(e);
                emitter.onError(e);
            }
        });
    }
}
