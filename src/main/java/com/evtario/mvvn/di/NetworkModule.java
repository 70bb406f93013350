/*
 * Sets up the app's Google sign-in and HTTP stack for Dagger. Sign-in options feed a
 * GoogleSignInClient, which GoogleAuthUtil wraps as the AuthUtil. A NetworkConfiguration supplies
 * both the OkHttpClient timeouts and the Retrofit base URL. Three TypeAdapter bindings feed a
 * @Network-qualified Gson, which Retrofit uses for JSON bodies, and that Retrofit then creates the
 * GTOService. Every binding is @Singleton, so each object is built once per component and shared
 * by all injectees.
 */
package com.evtario.mvvn.di;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.evtario.mvvn.data.remote.BooleanDeserializer;
import com.evtario.mvvn.data.remote.DateTimeDeserializer;
import com.evtario.mvvn.data.remote.FloatDeserializer;
import com.evtario.mvvn.data.remote.config.FieldExclusionStrategy;
import com.evtario.mvvn.data.remote.config.NetworkConfiguration;
import com.evtario.mvvn.data.remote.config.factory.RxJava2CallAdapterFactoryWrapper;
import com.evtario.mvvn.data.remote.google.GoogleService;
import com.evtario.mvvn.data.remote.google.GoogleServiceImpl;
import com.evtario.mvvn.data.remote.gto.GTOService;
import com.evtario.mvvn.di.qualifier.Network;
import com.evtario.mvvn.domain.providers.auth.AuthUtil;
import com.evtario.mvvn.domain.providers.auth.GoogleAuthUtil;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.threeten.bp.LocalDateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
abstract class NetworkModule {

    /**
     * Built once and shared by the sign-in client, so any change to the scopes or token request
     * here changes what every sign-in asks the user to grant.
     */
    @Provides
    @Singleton
    static GoogleSignInOptions provideGoogleSignInOptions() {
        // Six Classroom scopes, a full-access and a read-only one each for courses, student
        // coursework and rosters; all six are requested together below.
        Scope scopeCourses = new Scope("https://www.googleapis.com/auth/classroom.courses");
        Scope scopeCoursesRead = new Scope("https://www.googleapis.com/auth/classroom.courses.readonly");
        Scope scopeCourseworksStudents = new Scope("https://www.googleapis.com/auth/classroom.coursework.students");
        Scope scopeCourseworksStudentsRead = new Scope("https://www.googleapis.com/auth/classroom.coursework.students.readonly");
        Scope scopeRosters = new Scope("https://www.googleapis.com/auth/classroom.rosters");
        Scope scopeRostersRead = new Scope("https://www.googleapis.com/auth/classroom.rosters.readonly");

        // Starts from the default sign-in configuration and adds email, basic profile, an ID token
        // for the given server client ID, and the scopes above.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestProfile()
                .requestScopes(scopeCourses, scopeCoursesRead,
                        scopeCourseworksStudents, scopeCourseworksStudentsRead,
                        scopeRosters, scopeRostersRead)
                .build();
    }

    /**
     * Needs a Context binding from the graph; the single client is tied to that context and to the
     * options above.
     */
    @Provides
    @Singleton
    static GoogleSignInClient provideGoogleSignInClient(Context context, GoogleSignInOptions googleSignInOptions) {
        return GoogleSignIn.getClient(context, googleSignInOptions);
    }

    /**
     * AuthUtil is backed by GoogleAuthUtil over the shared client, so all auth calls go through
     * one sign-in client.
     */
    @Provides
    @Singleton
    static AuthUtil provideAuthUtil(GoogleSignInClient client) {
        return new GoogleAuthUtil(client);
    }

    /**
     * Requests for GoogleService get the single GoogleServiceImpl, which therefore needs an
     * injectable constructor.
     */
    @Binds
    @Singleton
    abstract GoogleService provideGoogleService(GoogleServiceImpl googleService);

    @Network
    @Provides
    @Singleton
    static Gson provideNetworkGson(TypeAdapter<LocalDateTime> dataTimeSerializer,
                                   TypeAdapter<Boolean> booleanSerializer,
                                   TypeAdapter<Float> floatSerializer) {

        // serializeNulls writes null fields as JSON null instead of dropping them. The adapters
        // are registered for the boxed Boolean and Float classes, so fields of primitive boolean
        // or float type keep Gson's built-in handling.
        return new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapter(LocalDateTime.class, dataTimeSerializer)
                .registerTypeAdapter(Boolean.class, booleanSerializer)
                .registerTypeAdapter(Float.class, floatSerializer)
                .setExclusionStrategies(new FieldExclusionStrategy())
                .create();
    }

    @Provides
    @Singleton
    static Retrofit provideRetrofit(OkHttpClient httpClient, @Network Gson gson, NetworkConfiguration networkConfiguration) {
        // Retrofit tries converter factories in the order they were added. The scalars converter
        // therefore claims String and primitive or boxed bodies as plain text before Gson converts
        // everything else as JSON. A base URL that has a path must end in a slash, or the builder
        // throws.
        return new Retrofit.Builder()
                .baseUrl(networkConfiguration.getBaseUrl())
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactoryWrapper.create(RxJava2CallAdapterFactory.create()))
                .build();
    }

    /**
     * DateTimeDeserializer, and likewise the Boolean and Float classes below, must be TypeAdapters
     * of the matching type with injectable constructors.
     */
    @Binds
    @Singleton
    abstract TypeAdapter<LocalDateTime> provideDateTimeSerializer(DateTimeDeserializer dateTimeDeserializer);

    @Binds
    @Singleton
    abstract TypeAdapter<Boolean> provideBooleanSerializer(BooleanDeserializer booleanDeserializer);

    @Binds
    @Singleton
    abstract TypeAdapter<Float> provideFloatSerializer(FloatDeserializer floatSerializer);

    /**
     * The one connection-timeout value is used, in seconds, for both read and write, while the
     * connect timeout keeps OkHttp's default. For example, a value of 30 fails a call whose socket
     * read stays idle for 30 s.
     */
    @Provides
    @Singleton
    static OkHttpClient provideOkHttpClient(NetworkConfiguration networkConfiguration) {
        return new OkHttpClient.Builder()
                .readTimeout(networkConfiguration.getConnectionTimeout(), TimeUnit.SECONDS)
                .writeTimeout(networkConfiguration.getConnectionTimeout(), TimeUnit.SECONDS)
                .build();
    }

    /**
     * Retrofit returns a GTOService proxy whose annotated methods become HTTP calls against the
     * base URL.
     */
    @Provides
    @Singleton
    static GTOService provideAuthService(Retrofit retrofit) {
        return retrofit.create(GTOService.class);
    }

}
