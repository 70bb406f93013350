/*
 * Wires the application's object graph for dagger.android. A root component built from the App
 * instance holds memoized providers for storage, Google sign-in, HTTP and socket services, and
 * gives each activity or service its own short-lived subcomponent. Startup runs Builder.build and
 * then inject(App), which hands the application five dispatching injectors backed by a map from
 * class to builder provider. When an activity, fragment or service is injected, its class is
 * looked up in that map, a subcomponent builder is seeded with the instance and built, and the
 * resulting subcomponent sets the target's fields. Activity subcomponents also create a
 * GTOModelFactory over a map from ViewModel class to provider, and their fragments reuse the
 * parent activity's map and injectors, while memoized services such as the event providers, socket
 * provider and repositories are shared by every subcomponent of one root component.
 */
package com.evtario.mvvn.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.evtario.App;
import com.evtario.mvvn.data.local.auth.AuthDataSource;
import com.evtario.mvvn.data.local.auth.AuthDataSourceImpl;
import com.evtario.mvvn.data.local.auth.AuthDataSourceImpl_Factory;
import com.evtario.mvvn.data.local.student.StudentsDataStore;
import com.evtario.mvvn.data.local.student.StudentsDataStoreImpl;
import com.evtario.mvvn.data.local.student.StudentsDataStoreImpl_Factory;
import com.evtario.mvvn.data.mapper.GsonDataMapper;
import com.evtario.mvvn.data.mapper.GsonDataMapper_Factory;
import com.evtario.mvvn.data.remote.BooleanDeserializer_Factory;
import com.evtario.mvvn.data.remote.DateTimeDeserializer_Factory;
import com.evtario.mvvn.data.remote.FloatDeserializer_Factory;
import com.evtario.mvvn.data.remote.config.NetworkConfiguration;
import com.evtario.mvvn.data.remote.config.NetworkConfiguration_Factory;
import com.evtario.mvvn.data.remote.google.GoogleService;
import com.evtario.mvvn.data.remote.google.GoogleServiceImpl;
import com.evtario.mvvn.data.remote.google.GoogleServiceImpl_Factory;
import com.evtario.mvvn.data.remote.gto.GTOService;
import com.evtario.mvvn.data.repsitory.AuthRepositoryImpl;
import com.evtario.mvvn.data.repsitory.AuthRepositoryImpl_Factory;
import com.evtario.mvvn.data.repsitory.ClassroomRepositoryImpl;
import com.evtario.mvvn.data.repsitory.ClassroomRepositoryImpl_Factory;
import com.evtario.mvvn.data.repsitory.StudentsRepositoryImpl;
import com.evtario.mvvn.data.repsitory.StudentsRepositoryImpl_Factory;
import com.evtario.mvvn.di.viewmodel.GTOModelFactory;
import com.evtario.mvvn.domain.providers.SocketProvider;
import com.evtario.mvvn.domain.providers.SocketProvider_Factory;
import com.evtario.mvvn.domain.providers.auth.AuthUtil;
import com.evtario.mvvn.domain.repository.AuthRepository;
import com.evtario.mvvn.domain.repository.StudentsRepository;
import com.evtario.mvvn.service.broadcast.BroadcastEventProvider;
import com.evtario.mvvn.service.broadcast.BroadcastEventProvider_Factory;
import com.evtario.mvvn.service.broadcast.BroadcastScreenService;
import com.evtario.mvvn.service.broadcast.BroadcastScreenService_MembersInjector;
import com.evtario.mvvn.service.countdown.CountdownEventProvider;
import com.evtario.mvvn.service.countdown.CountdownEventProvider_Factory;
import com.evtario.mvvn.service.countdown.CountdownService;
import com.evtario.mvvn.service.countdown.CountdownService_MembersInjector;
import com.evtario.mvvn.ui.base.BaseMVVMActivity_MembersInjector;
import com.evtario.mvvn.ui.base.BaseMVVMDialogFragment_MembersInjector;
import com.evtario.mvvn.ui.base.BaseMVVMFragment_MembersInjector;
import com.evtario.mvvn.ui.camera.CameraActivity;
import com.evtario.mvvn.ui.camera.CameraModule_BindCameraViewModelMapKey;
import com.evtario.mvvn.ui.camera.CameraViewModel_Factory;
import com.evtario.mvvn.ui.image.ImageViewActivity;
import com.evtario.mvvn.ui.image.ImageViewModule_BindImageViewViewModelMapKey;
import com.evtario.mvvn.ui.image.ImageViewViewModel_Factory;
import com.evtario.mvvn.ui.launcher.LauncherActivity;
import com.evtario.mvvn.ui.launcher.LauncherModule_BindLauncherViewModelMapKey;
import com.evtario.mvvn.ui.launcher.LauncherViewModel_Factory;
import com.evtario.mvvn.ui.launcher.pickrole.PickRoleFragment;
import com.evtario.mvvn.ui.launcher.pickrole.PickRoleModule_BindPickRoleViewModelMapKey;
import com.evtario.mvvn.ui.launcher.pickrole.PickRoleModule_ContributePickRoleFragment;
import com.evtario.mvvn.ui.launcher.pickrole.PickRoleViewModel_Factory;
import com.evtario.mvvn.ui.launcher.signin.SignInFragment;
import com.evtario.mvvn.ui.launcher.signin.SignInModule_ContributeSignInFragment;
import com.evtario.mvvn.ui.launcher.signin.SignInViewModel;
import com.evtario.mvvn.ui.launcher.signin.SignInViewModel_Factory;
import com.evtario.mvvn.ui.splash.SplashActivity;
import com.evtario.mvvn.ui.splash.SplashViewModel;
import com.evtario.mvvn.ui.splash.SplashViewModel_Factory;
import com.evtario.mvvn.ui.teacher.TeacherActivity;
import com.evtario.mvvn.ui.teacher.TeacherViewModel;
import com.evtario.mvvn.ui.teacher.TeacherViewModel_Factory;
import com.evtario.mvvn.ui.teacher.classrooms.ClassroomFragment;
import com.evtario.mvvn.ui.teacher.classrooms.ClassroomModule_BindClassroomViewModelMapKey;
import com.evtario.mvvn.ui.teacher.classrooms.ClassroomModule_ContributeClassroomFragment;
import com.evtario.mvvn.ui.teacher.classrooms.ClassroomViewModel_Factory;
import com.evtario.mvvn.ui.teacher.students.StudentsFragment;
import com.evtario.mvvn.ui.teacher.students.StudentsModule_BindStudentsViewModelMapKey;
import com.evtario.mvvn.ui.teacher.students.StudentsModule_ContributeStudentsFragment;
import com.evtario.mvvn.ui.teacher.students.StudentsViewModel_Factory;
import com.evtario.mvvn.ui.teacher.students.block.BlockUrlDialog;
import com.evtario.mvvn.ui.teacher.students.block.BlockUrlModule_ContributeBlockUrlDialog;
import com.evtario.mvvn.ui.teacher.students.block.BlockUrlViewModel;
import com.evtario.mvvn.ui.teacher.students.block.BlockUrlViewModel_Factory;
import com.evtario.mvvn.ui.teacher.students.broadcast.BroadcastDialogFragment;
import com.evtario.mvvn.ui.teacher.students.broadcast.BroadcastDialogModule_ContributeBroadcastDialogFragment;
import com.evtario.mvvn.ui.teacher.students.broadcast.BroadcastDialogViewModel;
import com.evtario.mvvn.ui.teacher.students.broadcast.BroadcastDialogViewModel_Factory;
import com.evtario.student.service.BroadcastStudentService;
import com.evtario.student.service.BroadcastStudentService_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.threeten.bp.LocalDateTime;

import retrofit2.Retrofit;

/**
 * Unchecked and raw-type warnings are silenced for the whole class for two reasons. Providers are
 * cast through raw Provider so that a provider of an implementation type can stand in for one of
 * its interface type. Three ViewModel provider fields are also declared without a type argument.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Each of the eight fields from here to the countdown service field returns a fresh subcomponent
  // builder on every get(). Every injected activity or service instance therefore gets its own
  // subcomponent, and none of them is cached.
  private Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LauncherActivity.LauncherActivitySubcomponent.Builder> launcherActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TeacherActivity.TeacherActivitySubcomponent.Builder> teacherActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ImageViewActivity.ImageViewActivitySubcomponent.Builder> imageViewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CameraActivity.CameraActivitySubcomponent.Builder> cameraActivitySubcomponentBuilderProvider;

  private Provider<ServiceBindingModule_ProvideBroadcastScreenService.BroadcastScreenServiceSubcomponent.Builder> broadcastScreenServiceSubcomponentBuilderProvider;

  private Provider<ServiceBindingModule_ProvideBroadcastStudentService.BroadcastStudentServiceSubcomponent.Builder> broadcastStudentServiceSubcomponentBuilderProvider;

  private Provider<ServiceBindingModule_ProvideCountdownService.CountdownServiceSubcomponent.Builder> countdownServiceSubcomponentBuilderProvider;

  // Yields the App passed to the constructor. It is the root of the graph, since the Context
  // provider reads from it.
  private Provider<App> seedInstanceProvider;

  // Not wrapped in DoubleCheck, so nothing here caches the Context. Each get() calls the AppModule
  // method again with the App.
  private Provider<Context> provideContextProvider;

  // Memoized pair: the sign-in options are built once, and the single client is built from them
  // and the Context. GoogleServiceImpl and AuthUtil both read this one client.
  private Provider<GoogleSignInOptions> provideGoogleSignInOptionsProvider;

  private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

  // Unscoped factory for the implementation. Elsewhere in this class only the memoized
  // interface-typed provider below is passed on, and it wraps this one, so a single
  // GoogleServiceImpl is shared.
  private Provider<GoogleServiceImpl> googleServiceImplProvider;

  private Provider<GoogleService> provideGoogleServiceProvider;

  // One SharedPreferences for the component, read by both the auth data source and the students
  // data store.
  private Provider<SharedPreferences> sharedPreferencesProvider;

  // Gson for local persistence through GsonDataMapper. It is a separate provider from the network
  // Gson, which is the one given the three type adapters.
  private Provider<Gson> provideMapperGsonProvider;

  private Provider<GsonDataMapper> gsonDataMapperProvider;

  // Same impl/interface pairing as GoogleService. The memoized AuthDataSource provider is what the
  // network configuration, the repositories and StudentsViewModel receive.
  private Provider<AuthDataSourceImpl> authDataSourceImplProvider;

  private Provider<AuthDataSource> provideAuthDataSourceProvider;

  // Memoized; its factory takes the auth data source. The OkHttp client and Retrofit both read
  // this one configuration.
  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Type adapters for LocalDateTime, Boolean and Float. Each is memoized and fed only into the
  // network Gson.
  private Provider<TypeAdapter<LocalDateTime>> provideDateTimeSerializerProvider;

  private Provider<TypeAdapter<Boolean>> provideBooleanSerializerProvider;

  private Provider<TypeAdapter<Float>> provideFloatSerializerProvider;

  private Provider<Gson> provideNetworkGsonProvider;

  // Single Retrofit instance built from the client, the network Gson and the configuration. The
  // GTOService provider below is created from it.
  private Provider<Retrofit> provideRetrofitProvider;

  // GTOService consumed by the auth, classroom and students repositories.
  private Provider<GTOService> provideAuthServiceProvider;

  // Unscoped auth repository factory. Only the memoized AuthRepository provider wraps it, so
  // SplashViewModel, SignInViewModel and TeacherViewModel share one repository.
  private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  private Provider<AuthRepository> provideAuthRepositoryProvider;

  // AuthUtil built once from the shared GoogleSignInClient.
  private Provider<AuthUtil> provideAuthUtilProvider;

  // Students data store pair, wired like the auth data source: an impl factory wrapped by a
  // memoized interface provider.
  private Provider<StudentsDataStoreImpl> studentsDataStoreImplProvider;

  private Provider<StudentsDataStore> provideStudentsDataStoreProvider;

  // Memoized directly and typed as the implementation. TeacherViewModel, ClassroomViewModel and
  // CountdownService therefore hold the same ClassroomRepositoryImpl.
  private Provider<ClassroomRepositoryImpl> classroomRepositoryImplProvider;

  // One CountdownEventProvider per component, passed to both TeacherViewModel and CountdownService
  // so that both receive the same object.
  private Provider<CountdownEventProvider> countdownEventProvider;

  // Students repository pair. The memoized interface provider is the one handed to
  // TeacherViewModel, StudentsViewModel and BlockUrlViewModel.
  private Provider<StudentsRepositoryImpl> studentsRepositoryImplProvider;

  private Provider<StudentsRepository> provideStudentsRepositoryProvider;

  // Single SocketProvider shared by TeacherViewModel, StudentsViewModel, CameraViewModel and
  // CountdownService.
  private Provider<SocketProvider> socketProvider;

  // Single BroadcastEventProvider shared by StudentsViewModel, BroadcastDialogViewModel and both
  // broadcast services.
  private Provider<BroadcastEventProvider> broadcastEventProvider;

  // Reachable only through Builder.build, which checks for a non-null App and supplies a module.
  // All provider fields are assigned in initialize before any injection can run.
  private DaggerAppComponent(AppModule appModuleParam, App seedInstance) {

    initialize(appModuleParam, seedInstance);

  }

  // Entry point for creating the root component. The caller must seed the App before calling
  // build.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on every call from the eight top-level builder providers, keyed by the
  // concrete class to inject. The raw casts let each typed builder provider serve as a provider of
  // AndroidInjector.Factory. The builders are AndroidInjector.Builder subclasses, whose
  // create(instance) calls seedInstance and then build.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // The size is only a capacity hint. build() throws IllegalArgumentException if the same class
    // is put twice.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(8)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(LauncherActivity.class, (Provider) launcherActivitySubcomponentBuilderProvider)
        .put(TeacherActivity.class, (Provider) teacherActivitySubcomponentBuilderProvider)
        .put(ImageViewActivity.class, (Provider) imageViewActivitySubcomponentBuilderProvider)
        .put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider)
        .put(BroadcastScreenService.class, (Provider) broadcastScreenServiceSubcomponentBuilderProvider)
        .put(BroadcastStudentService.class, (Provider) broadcastStudentServiceSubcomponentBuilderProvider)
        .put(CountdownService.class, (Provider) countdownServiceSubcomponentBuilderProvider)
        .build();
  }

  // Each of these five methods wraps the same eight-entry map with an empty string-keyed map, so
  // lookups go by class alone. A dispatching injector injects an instance only when its class is a
  // key, which here means one of the five activities or three services.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Services resolve here. BroadcastScreenService, BroadcastStudentService and CountdownService
  // are the three service keys in the map.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final App seedInstance) {
    // An anonymous provider rather than a stored builder, because a builder is filled with one
    // instance and each lookup therefore needs a new one.
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.launcherActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_LauncherActivity.LauncherActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_LauncherActivity.LauncherActivitySubcomponent.Builder get() {
        return new LauncherActivitySubcomponentBuilder();
      }
    };
    this.teacherActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_TeacherActivity.TeacherActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_TeacherActivity.TeacherActivitySubcomponent.Builder get() {
        return new TeacherActivitySubcomponentBuilder();
      }
    };
    this.imageViewActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_ImageViewActivity.ImageViewActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_ImageViewActivity.ImageViewActivitySubcomponent.Builder get() {
        return new ImageViewActivitySubcomponentBuilder();
      }
    };
    this.cameraActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_CameraActivity.CameraActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_CameraActivity.CameraActivitySubcomponent.Builder get() {
        return new CameraActivitySubcomponentBuilder();
      }
    };
    this.broadcastScreenServiceSubcomponentBuilderProvider = new Provider<ServiceBindingModule_ProvideBroadcastScreenService.BroadcastScreenServiceSubcomponent.Builder>() {
      @Override
      public ServiceBindingModule_ProvideBroadcastScreenService.BroadcastScreenServiceSubcomponent.Builder get(
          ) {
        return new BroadcastScreenServiceSubcomponentBuilder();
      }
    };
    this.broadcastStudentServiceSubcomponentBuilderProvider = new Provider<ServiceBindingModule_ProvideBroadcastStudentService.BroadcastStudentServiceSubcomponent.Builder>() {
      @Override
      public ServiceBindingModule_ProvideBroadcastStudentService.BroadcastStudentServiceSubcomponent.Builder get(
          ) {
        return new BroadcastStudentServiceSubcomponentBuilder();
      }
    };
    this.countdownServiceSubcomponentBuilderProvider = new Provider<ServiceBindingModule_ProvideCountdownService.CountdownServiceSubcomponent.Builder>() {
      @Override
      public ServiceBindingModule_ProvideCountdownService.CountdownServiceSubcomponent.Builder get(
          ) {
        return new CountdownServiceSubcomponentBuilder();
      }
    };
    // Returns the exact App object on every get(). There is nothing to build, so it is not
    // memoized again.
    this.seedInstanceProvider = InstanceFactory.create(seedInstance);
    // Left unscoped, so the AppModule method runs on every request for a Context.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam, seedInstanceProvider);
    // DoubleCheck memoizes: the first get() runs the wrapped factory, and every later call on this
    // component returns that same object.
    this.provideGoogleSignInOptionsProvider = DoubleCheck.provider(NetworkModule_ProvideGoogleSignInOptionsFactory.create());
    this.provideGoogleSignInClientProvider = DoubleCheck.provider(NetworkModule_ProvideGoogleSignInClientFactory.create(provideContextProvider, provideGoogleSignInOptionsProvider));
    this.googleServiceImplProvider = GoogleServiceImpl_Factory.create(provideContextProvider, provideGoogleSignInClientProvider);
    // The raw cast lets the Provider<GoogleServiceImpl> fill the GoogleService-typed field.
    // Generics are invariant, so without it a Provider<GoogleServiceImpl> is not a
    // Provider<GoogleService>.
    this.provideGoogleServiceProvider = DoubleCheck.provider((Provider) googleServiceImplProvider);
    // Needs the Context provider assigned above, which it reads once at its first get().
    this.sharedPreferencesProvider = DoubleCheck.provider(DataSourceModule_SharedPreferencesFactory.create(provideContextProvider));
    this.provideMapperGsonProvider = DoubleCheck.provider(DataSourceModule_ProvideMapperGsonFactory.create());
    this.gsonDataMapperProvider = DoubleCheck.provider(GsonDataMapper_Factory.create(provideMapperGsonProvider));
    // Both data sources take the memoized SharedPreferences and mapper, so they read and write
    // through the same instances.
    this.authDataSourceImplProvider = AuthDataSourceImpl_Factory.create(sharedPreferencesProvider, (Provider) gsonDataMapperProvider);
    this.provideAuthDataSourceProvider = DoubleCheck.provider((Provider) authDataSourceImplProvider);
    // The network chain runs from the auth data source to the configuration, then the client, then
    // Retrofit, then GTOService. Moving any of these statements above its input would pass a field
    // that is still null.
    this.networkConfigurationProvider = DoubleCheck.provider(NetworkConfiguration_Factory.create(provideAuthDataSourceProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkConfigurationProvider));
    // The deserializer factories produce concrete adapter classes. The raw cast lets each one
    // serve as a provider of the TypeAdapter type that the network Gson factory expects.
    this.provideDateTimeSerializerProvider = DoubleCheck.provider((Provider) DateTimeDeserializer_Factory.create());
    this.provideBooleanSerializerProvider = DoubleCheck.provider((Provider) BooleanDeserializer_Factory.create());
    this.provideFloatSerializerProvider = DoubleCheck.provider((Provider) FloatDeserializer_Factory.create());
    // Needs all three adapter providers assigned just above.
    this.provideNetworkGsonProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkGsonFactory.create(provideDateTimeSerializerProvider, provideBooleanSerializerProvider, provideFloatSerializerProvider));
    // The configuration is passed here as well as to the client, so both read the same memoized
    // instance.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(provideOkHttpClientProvider, provideNetworkGsonProvider, networkConfigurationProvider));
    // GTOService is created from the single Retrofit and memoized, so each repository shares it.
    this.provideAuthServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthServiceFactory.create(provideRetrofitProvider));
    // Must follow the GoogleService, auth data source and GTOService providers, whose current
    // values it captures.
    this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(provideGoogleServiceProvider, provideAuthDataSourceProvider, provideAuthServiceProvider);
    this.provideAuthRepositoryProvider = DoubleCheck.provider((Provider) authRepositoryImplProvider);
    // AuthUtil depends only on the sign-in client, not on the Google service wrapper.
    this.provideAuthUtilProvider = DoubleCheck.provider(NetworkModule_ProvideAuthUtilFactory.create(provideGoogleSignInClientProvider));
    this.studentsDataStoreImplProvider = StudentsDataStoreImpl_Factory.create(sharedPreferencesProvider, (Provider) gsonDataMapperProvider);
    this.provideStudentsDataStoreProvider = DoubleCheck.provider((Provider) studentsDataStoreImplProvider);
    // Unlike the other repositories, this one has no interface-typed wrapper; DoubleCheck is
    // applied to the implementation factory itself. Its four inputs, the auth data source,
    // students data store, GTOService and GoogleService, are all assigned above.
    this.classroomRepositoryImplProvider = DoubleCheck.provider(ClassroomRepositoryImpl_Factory.create(provideAuthDataSourceProvider, provideStudentsDataStoreProvider, provideAuthServiceProvider, provideGoogleServiceProvider));
    // Takes no inputs, so it only has to be assigned before the subcomponents read it.
    this.countdownEventProvider = DoubleCheck.provider(CountdownEventProvider_Factory.create());
    // Built from the same four shared providers as the classroom repository, in a different
    // argument order.
    this.studentsRepositoryImplProvider = StudentsRepositoryImpl_Factory.create(provideGoogleServiceProvider, provideAuthServiceProvider, provideStudentsDataStoreProvider, provideAuthDataSourceProvider);
    this.provideStudentsRepositoryProvider = DoubleCheck.provider((Provider) studentsRepositoryImplProvider);
    // The socket and broadcast event providers take no inputs. Memoizing them is what makes the
    // ViewModels and services in every subcomponent share one instance of each.
    this.socketProvider = DoubleCheck.provider(SocketProvider_Factory.create());
    this.broadcastEventProvider = DoubleCheck.provider(BroadcastEventProvider_Factory.create());
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Each getter builds a fresh dispatching injector over a fresh map. The providers inside are the
  // component's fields, so all five injectors resolve to the same builder providers.
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Marks the application as injected only after the five injectors are set, so the flag never
    // reports a half-injected application.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  // Per-activity builder. AndroidInjector.Builder.create calls seedInstance and then build, so
  // when used through a dispatching injector the seed is set before build runs.
  private final class SplashActivitySubcomponentBuilder extends ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      // Rejects null with NullPointerException at seeding time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called, so a subcomponent is never
      // created without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(seedInstance);
    }
  }

  // Scoped to one SplashActivity. It holds only the splash ViewModel provider and otherwise reads
  // the root component's fields.
  private final class SplashActivitySubcomponentImpl implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent {
    /**
     * Unscoped: nothing here caches the SplashViewModel, so each get() asks the factory anew.
     */
    private Provider<SplashViewModel> splashViewModelProvider;

    private SplashActivitySubcomponentImpl(SplashActivity seedInstance) {

      initialize(seedInstance);

    }

    /**
     * This class defines no map of its own, so the call resolves to the root component's
     * eight-entry map. Support fragments under the splash screen therefore resolve against the
     * same eight keys as the application.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Single-entry map keyed by SplashViewModel.class, built anew on each call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SplashViewModel.class, (Provider) splashViewModelProvider);
    }

    /**
     * Creates a new factory per call, holding the map above. The activity receives one during
     * injection.
     */
    private GTOModelFactory getGTOModelFactory() {
      return new GTOModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivity seedInstance) {
      // Takes the memoized AuthRepository from the root component, so the splash ViewModel shares
      // its repository with the launcher and teacher ViewModels.
      this.splashViewModelProvider = SplashViewModel_Factory.create(provideAuthRepositoryProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Sets the support-fragment injector, the framework-fragment injector and the ViewModel
     * factory on the activity, then returns the same instance.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The DaggerAppComponent.this qualifier is needed here. An unqualified call would bind to
      // this class's own method of the same name, which returns the androidx fragment injector
      // instead of the framework one.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseMVVMActivity_MembersInjector.injectFactory(instance, getGTOModelFactory());
      return instance;
    }
  }

  // Same seeding contract as the splash builder, for LauncherActivity.
  private final class LauncherActivitySubcomponentBuilder extends ActivityBindingModule_LauncherActivity.LauncherActivitySubcomponent.Builder {
    private LauncherActivity seedInstance;

    @Override
    public void seedInstance(LauncherActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_LauncherActivity.LauncherActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LauncherActivity.class);
      return new LauncherActivitySubcomponentImpl(seedInstance);
    }
  }

  // Launcher scope. On top of the root component's fields, it adds builder providers for
  // PickRoleFragment and SignInFragment and the SignInViewModel provider.
  private final class LauncherActivitySubcomponentImpl implements ActivityBindingModule_LauncherActivity.LauncherActivitySubcomponent {
    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<PickRoleModule_ContributePickRoleFragment.PickRoleFragmentSubcomponent.Builder> pickRoleFragmentSubcomponentBuilderProvider;

    private Provider<SignInModule_ContributeSignInFragment.SignInFragmentSubcomponent.Builder> signInFragmentSubcomponentBuilderProvider;

    private LauncherActivitySubcomponentImpl(LauncherActivity seedInstance) {

      initialize(seedInstance);

    }

    /**
     * Extends the root map with the two launcher fragments, giving ten keys: the five activities,
     * the three services, PickRoleFragment and SignInFragment. Because this class defines the
     * method, calls inside it and inside its fragments see these ten keys rather than the root's
     * eight.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(10)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(LauncherActivity.class, (Provider) launcherActivitySubcomponentBuilderProvider)
          .put(TeacherActivity.class, (Provider) teacherActivitySubcomponentBuilderProvider)
          .put(ImageViewActivity.class, (Provider) imageViewActivitySubcomponentBuilderProvider)
          .put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider)
          .put(BroadcastScreenService.class, (Provider) broadcastScreenServiceSubcomponentBuilderProvider)
          .put(BroadcastStudentService.class, (Provider) broadcastStudentServiceSubcomponentBuilderProvider)
          .put(CountdownService.class, (Provider) countdownServiceSubcomponentBuilderProvider)
          .put(PickRoleFragment.class, (Provider) pickRoleFragmentSubcomponentBuilderProvider)
          .put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * The androidx and framework fragment injectors both wrap the ten-entry launcher map. The
     * second method differs only in its fragment type parameter, which is why it has a distinct
     * name.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Three ViewModels. The launcher and pick-role entries take their keys from the module key
      // classes' create() and build a fresh factory on each call, while SignInViewModel uses its
      // class literal and the field built in initialize. The keys must be distinct, or
      // ImmutableMap.of throws IllegalArgumentException.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(LauncherModule_BindLauncherViewModelMapKey.create(), (Provider) LauncherViewModel_Factory.create(), PickRoleModule_BindPickRoleViewModelMapKey.create(), (Provider) PickRoleViewModel_Factory.create(), SignInViewModel.class, (Provider) signInViewModelProvider);
    }

    /**
     * A new factory per call; the activity and both launcher fragments each receive their own
     * factory over the same three providers.
     */
    private GTOModelFactory getGTOModelFactory() {
      return new GTOModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LauncherActivity seedInstance) {
      // The fragment builder providers and the ViewModel provider do not depend on each other,
      // because the anonymous providers read nothing when they are created.
      this.pickRoleFragmentSubcomponentBuilderProvider = new Provider<PickRoleModule_ContributePickRoleFragment.PickRoleFragmentSubcomponent.Builder>() {
        @Override
        public PickRoleModule_ContributePickRoleFragment.PickRoleFragmentSubcomponent.Builder get(
            ) {
          return new PickRoleFragmentSubcomponentBuilder();
        }
      };
      this.signInFragmentSubcomponentBuilderProvider = new Provider<SignInModule_ContributeSignInFragment.SignInFragmentSubcomponent.Builder>() {
        @Override
        public SignInModule_ContributeSignInFragment.SignInFragmentSubcomponent.Builder get() {
          return new SignInFragmentSubcomponentBuilder();
        }
      };
      // SignInViewModel needs both AuthUtil and the AuthRepository from the root component.
      this.signInViewModelProvider = SignInViewModel_Factory.create(provideAuthUtilProvider, provideAuthRepositoryProvider);
    }

    @Override
    public void inject(LauncherActivity activity) {
      injectLauncherActivity(activity);
    }

    /**
     * Unlike the splash activity, this activity gets its framework-fragment injector from its own
     * subcomponent, so that injector also knows the two launcher fragments.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseMVVMActivity_MembersInjector.injectFactory(instance, getGTOModelFactory());
      return instance;
    }

    /**
     * Builds the subcomponent for one PickRoleFragment. It is nested in the launcher subcomponent
     * so the fragment resolves against launcher-level bindings.
     */
    private final class PickRoleFragmentSubcomponentBuilder extends PickRoleModule_ContributePickRoleFragment.PickRoleFragmentSubcomponent.Builder {
      private PickRoleFragment seedInstance;

      @Override
      public void seedInstance(PickRoleFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public PickRoleModule_ContributePickRoleFragment.PickRoleFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PickRoleFragment.class);
        return new PickRoleFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Holds no state of its own; everything it injects comes from the enclosing launcher
     * subcomponent.
     */
    private final class PickRoleFragmentSubcomponentImpl implements PickRoleModule_ContributePickRoleFragment.PickRoleFragmentSubcomponent {
      private PickRoleFragmentSubcomponentImpl(PickRoleFragment seedInstance) {
      }

      @Override
      public void inject(PickRoleFragment fragment) {
        injectPickRoleFragment(fragment);
      }

      private PickRoleFragment injectPickRoleFragment(PickRoleFragment instance) {
        // The fragment's child injector is the launcher's ten-entry androidx injector, so nested
        // fragments of either launcher fragment type can be injected.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LauncherActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Gets a new GTOModelFactory over the same three launcher ViewModel providers the activity
        // uses.
        BaseMVVMFragment_MembersInjector.injectFactory(instance, LauncherActivitySubcomponentImpl.this.getGTOModelFactory());
        return instance;
      }
    }

    /**
     * Same pattern as the pick-role builder, for SignInFragment.
     */
    private final class SignInFragmentSubcomponentBuilder extends SignInModule_ContributeSignInFragment.SignInFragmentSubcomponent.Builder {
      private SignInFragment seedInstance;

      @Override
      public void seedInstance(SignInFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SignInModule_ContributeSignInFragment.SignInFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SignInFragment.class);
        return new SignInFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class SignInFragmentSubcomponentImpl implements SignInModule_ContributeSignInFragment.SignInFragmentSubcomponent {
      private SignInFragmentSubcomponentImpl(SignInFragment seedInstance) {
      }

      @Override
      public void inject(SignInFragment fragment) {
        injectSignInFragment(fragment);
      }

      /**
       * Injects the child fragment injector and the ViewModel factory from the launcher scope,
       * exactly as for PickRoleFragment.
       */
      private SignInFragment injectSignInFragment(SignInFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LauncherActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseMVVMFragment_MembersInjector.injectFactory(instance, LauncherActivitySubcomponentImpl.this.getGTOModelFactory());
        return instance;
      }
    }
  }

  // Same seeding contract as the other activity builders, for TeacherActivity.
  private final class TeacherActivitySubcomponentBuilder extends ActivityBindingModule_TeacherActivity.TeacherActivitySubcomponent.Builder {
    private TeacherActivity seedInstance;

    @Override
    public void seedInstance(TeacherActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_TeacherActivity.TeacherActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TeacherActivity.class);
      return new TeacherActivitySubcomponentImpl(seedInstance);
    }
  }

  // Teacher scope. It holds five ViewModel providers and builder providers for two fragments and
  // two dialogs, and draws its shared services from the root component.
  private final class TeacherActivitySubcomponentImpl implements ActivityBindingModule_TeacherActivity.TeacherActivitySubcomponent {
    private Provider<TeacherViewModel> teacherViewModelProvider;

    /**
     * Declared as a raw Provider, so its value is only cast when it is placed into the ViewModel
     * map. The same holds for the students field below.
     */
    private Provider classroomViewModelProvider;

    private Provider studentsViewModelProvider;

    private Provider<BroadcastDialogViewModel> broadcastDialogViewModelProvider;

    private Provider<BlockUrlViewModel> blockUrlViewModelProvider;

    private Provider<ClassroomModule_ContributeClassroomFragment.ClassroomFragmentSubcomponent.Builder> classroomFragmentSubcomponentBuilderProvider;

    private Provider<StudentsModule_ContributeStudentsFragment.StudentsFragmentSubcomponent.Builder> studentsFragmentSubcomponentBuilderProvider;

    private Provider<BroadcastDialogModule_ContributeBroadcastDialogFragment.BroadcastDialogFragmentSubcomponent.Builder> broadcastDialogFragmentSubcomponentBuilderProvider;

    private Provider<BlockUrlModule_ContributeBlockUrlDialog.BlockUrlDialogSubcomponent.Builder> blockUrlDialogSubcomponentBuilderProvider;

    private TeacherActivitySubcomponentImpl(TeacherActivity seedInstance) {

      initialize(seedInstance);

    }

    /**
     * Twelve keys: the root's eight plus ClassroomFragment, StudentsFragment,
     * BroadcastDialogFragment and BlockUrlDialog. Like every other map here, it is rebuilt on each
     * call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(LauncherActivity.class, (Provider) launcherActivitySubcomponentBuilderProvider)
          .put(TeacherActivity.class, (Provider) teacherActivitySubcomponentBuilderProvider)
          .put(ImageViewActivity.class, (Provider) imageViewActivitySubcomponentBuilderProvider)
          .put(CameraActivity.class, (Provider) cameraActivitySubcomponentBuilderProvider)
          .put(BroadcastScreenService.class, (Provider) broadcastScreenServiceSubcomponentBuilderProvider)
          .put(BroadcastStudentService.class, (Provider) broadcastStudentServiceSubcomponentBuilderProvider)
          .put(CountdownService.class, (Provider) countdownServiceSubcomponentBuilderProvider)
          .put(ClassroomFragment.class, (Provider) classroomFragmentSubcomponentBuilderProvider)
          .put(StudentsFragment.class, (Provider) studentsFragmentSubcomponentBuilderProvider)
          .put(BroadcastDialogFragment.class, (Provider) broadcastDialogFragmentSubcomponentBuilderProvider)
          .put(BlockUrlDialog.class, (Provider) blockUrlDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * As in the launcher scope, the androidx and framework fragment injectors both use the
     * twelve-entry teacher map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Five ViewModels. Teacher, BroadcastDialog and BlockUrl are keyed by class literal, while
      // Classroom and Students are keyed by module key classes. Every fragment and dialog under
      // this activity gets a factory over this same set.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TeacherViewModel.class, (Provider) teacherViewModelProvider, ClassroomModule_BindClassroomViewModelMapKey.create(), (Provider) classroomViewModelProvider, StudentsModule_BindStudentsViewModelMapKey.create(), (Provider) studentsViewModelProvider, BroadcastDialogViewModel.class, (Provider) broadcastDialogViewModelProvider, BlockUrlViewModel.class, (Provider) blockUrlViewModelProvider);
    }

    private GTOModelFactory getGTOModelFactory() {
      return new GTOModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TeacherActivity seedInstance) {
      // Four anonymous builder providers, one per fragment or dialog type; each get() yields an
      // unseeded builder.
      this.classroomFragmentSubcomponentBuilderProvider = new Provider<ClassroomModule_ContributeClassroomFragment.ClassroomFragmentSubcomponent.Builder>() {
        @Override
        public ClassroomModule_ContributeClassroomFragment.ClassroomFragmentSubcomponent.Builder get(
            ) {
          return new ClassroomFragmentSubcomponentBuilder();
        }
      };
      this.studentsFragmentSubcomponentBuilderProvider = new Provider<StudentsModule_ContributeStudentsFragment.StudentsFragmentSubcomponent.Builder>() {
        @Override
        public StudentsModule_ContributeStudentsFragment.StudentsFragmentSubcomponent.Builder get(
            ) {
          return new StudentsFragmentSubcomponentBuilder();
        }
      };
      this.broadcastDialogFragmentSubcomponentBuilderProvider = new Provider<BroadcastDialogModule_ContributeBroadcastDialogFragment.BroadcastDialogFragmentSubcomponent.Builder>() {
        @Override
        public BroadcastDialogModule_ContributeBroadcastDialogFragment.BroadcastDialogFragmentSubcomponent.Builder get(
            ) {
          return new BroadcastDialogFragmentSubcomponentBuilder();
        }
      };
      this.blockUrlDialogSubcomponentBuilderProvider = new Provider<BlockUrlModule_ContributeBlockUrlDialog.BlockUrlDialogSubcomponent.Builder>() {
        @Override
        public BlockUrlModule_ContributeBlockUrlDialog.BlockUrlDialogSubcomponent.Builder get(
            ) {
          return new BlockUrlDialogSubcomponentBuilder();
        }
      };
      // TeacherViewModel depends on six root providers: AuthUtil, AuthRepository, the classroom
      // repository cast through raw Provider to fit the factory's parameter, the countdown event
      // provider, the students repository and the socket provider.
      this.teacherViewModelProvider = TeacherViewModel_Factory.create(provideAuthUtilProvider, provideAuthRepositoryProvider, (Provider) classroomRepositoryImplProvider, countdownEventProvider, provideStudentsRepositoryProvider, socketProvider);
      this.classroomViewModelProvider = ClassroomViewModel_Factory.create((Provider) classroomRepositoryImplProvider);
      // StudentsViewModel and BroadcastDialogViewModel both receive the one
      // BroadcastEventProvider. StudentsViewModel also shares the socket provider with
      // TeacherViewModel.
      this.studentsViewModelProvider = StudentsViewModel_Factory.create(broadcastEventProvider, provideStudentsRepositoryProvider, provideAuthDataSourceProvider, socketProvider);
      this.broadcastDialogViewModelProvider = BroadcastDialogViewModel_Factory.create(broadcastEventProvider);
      // BlockUrlViewModel needs only the students repository.
      this.blockUrlViewModelProvider = BlockUrlViewModel_Factory.create(provideStudentsRepositoryProvider);
    }

    @Override
    public void inject(TeacherActivity activity) {
      injectTeacherActivity(activity);
    }

    /**
     * Injects the activity with the teacher-scope fragment injectors and a ViewModel factory over
     * the five teacher ViewModels.
     */
    private TeacherActivity injectTeacherActivity(TeacherActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseMVVMActivity_MembersInjector.injectFactory(instance, getGTOModelFactory());
      return instance;
    }

    /**
     * Seeds and builds the subcomponent for one BlockUrlDialog, with the same null and
     * missing-seed checks as the other builders.
     */
    private final class BlockUrlDialogSubcomponentBuilder extends BlockUrlModule_ContributeBlockUrlDialog.BlockUrlDialogSubcomponent.Builder {
      private BlockUrlDialog seedInstance;

      @Override
      public void seedInstance(BlockUrlDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public BlockUrlModule_ContributeBlockUrlDialog.BlockUrlDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, BlockUrlDialog.class);
        return new BlockUrlDialogSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless; its injection draws entirely on the enclosing teacher subcomponent.
     */
    private final class BlockUrlDialogSubcomponentImpl implements BlockUrlModule_ContributeBlockUrlDialog.BlockUrlDialogSubcomponent {
      private BlockUrlDialogSubcomponentImpl(BlockUrlDialog seedInstance) {
      }

      @Override
      public void inject(BlockUrlDialog dialog) {
        injectBlockUrlDialog(dialog);
      }

      private BlockUrlDialog injectBlockUrlDialog(BlockUrlDialog instance) {
        // Dialogs go through the dialog-fragment members injector, but they receive the same
        // teacher androidx injector and ViewModel factory as the plain fragments.
        DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, TeacherActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseMVVMDialogFragment_MembersInjector.injectFactory(instance, TeacherActivitySubcomponentImpl.this.getGTOModelFactory());
        return instance;
      }
    }

    /**
     * Seeds and builds the subcomponent for one BroadcastDialogFragment.
     */
    private final class BroadcastDialogFragmentSubcomponentBuilder extends BroadcastDialogModule_ContributeBroadcastDialogFragment.BroadcastDialogFragmentSubcomponent.Builder {
      private BroadcastDialogFragment seedInstance;

      @Override
      public void seedInstance(BroadcastDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public BroadcastDialogModule_ContributeBroadcastDialogFragment.BroadcastDialogFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, BroadcastDialogFragment.class);
        return new BroadcastDialogFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless, like the other fragment subcomponents in the teacher scope.
     */
    private final class BroadcastDialogFragmentSubcomponentImpl implements BroadcastDialogModule_ContributeBroadcastDialogFragment.BroadcastDialogFragmentSubcomponent {
      private BroadcastDialogFragmentSubcomponentImpl(BroadcastDialogFragment seedInstance) {
      }

      @Override
      public void inject(BroadcastDialogFragment fragment) {
        injectBroadcastDialogFragment(fragment);
      }

      /**
       * Same two injections as BlockUrlDialog, so this dialog's ViewModel factory can also produce
       * BroadcastDialogViewModel with the shared event provider.
       */
      private BroadcastDialogFragment injectBroadcastDialogFragment(BroadcastDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, TeacherActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseMVVMDialogFragment_MembersInjector.injectFactory(instance, TeacherActivitySubcomponentImpl.this.getGTOModelFactory());
        return instance;
      }
    }

    /**
     * Seeds and builds the subcomponent for one StudentsFragment.
     */
    private final class StudentsFragmentSubcomponentBuilder extends StudentsModule_ContributeStudentsFragment.StudentsFragmentSubcomponent.Builder {
      private StudentsFragment seedInstance;

      @Override
      public void seedInstance(StudentsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public StudentsModule_ContributeStudentsFragment.StudentsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, StudentsFragment.class);
        return new StudentsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless; it relies on the enclosing teacher subcomponent.
     */
    private final class StudentsFragmentSubcomponentImpl implements StudentsModule_ContributeStudentsFragment.StudentsFragmentSubcomponent {
      private StudentsFragmentSubcomponentImpl(StudentsFragment seedInstance) {
      }

      @Override
      public void inject(StudentsFragment fragment) {
        injectStudentsFragment(fragment);
      }

      /**
       * Example: a StudentsFragment attached under TeacherActivity is looked up in the
       * twelve-entry map. A new builder is then seeded with the fragment and built into this
       * subcomponent, which sets the child injector and a factory over the five teacher
       * ViewModels.
       */
      private StudentsFragment injectStudentsFragment(StudentsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, TeacherActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseMVVMFragment_MembersInjector.injectFactory(instance, TeacherActivitySubcomponentImpl.this.getGTOModelFactory());
        return instance;
      }
    }

    /**
     * Seeds and builds the subcomponent for one ClassroomFragment.
     */
    private final class ClassroomFragmentSubcomponentBuilder extends ClassroomModule_ContributeClassroomFragment.ClassroomFragmentSubcomponent.Builder {
      private ClassroomFragment seedInstance;

      @Override
      public void seedInstance(ClassroomFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ClassroomModule_ContributeClassroomFragment.ClassroomFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ClassroomFragment.class);
        return new ClassroomFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless; it relies on the enclosing teacher subcomponent.
     */
    private final class ClassroomFragmentSubcomponentImpl implements ClassroomModule_ContributeClassroomFragment.ClassroomFragmentSubcomponent {
      private ClassroomFragmentSubcomponentImpl(ClassroomFragment seedInstance) {
      }

      @Override
      public void inject(ClassroomFragment fragment) {
        injectClassroomFragment(fragment);
      }

      /**
       * Uses the regular fragment members injector, with the same teacher injector and ViewModel
       * factory as the students fragment.
       */
      private ClassroomFragment injectClassroomFragment(ClassroomFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, TeacherActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        BaseMVVMFragment_MembersInjector.injectFactory(instance, TeacherActivitySubcomponentImpl.this.getGTOModelFactory());
        return instance;
      }
    }
  }

  // Same seeding contract as the other activity builders, for CameraActivity.
  private final class CameraActivitySubcomponentBuilder extends ActivityBindingModule_CameraActivity.CameraActivitySubcomponent.Builder {
    private CameraActivity seedInstance;

    @Override
    public void seedInstance(CameraActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_CameraActivity.CameraActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CameraActivity.class);
      return new CameraActivitySubcomponentImpl(seedInstance);
    }
  }

  // Camera scope holds one ViewModel provider, and fragments under it resolve against the root's
  // eight-entry map.
  private final class CameraActivitySubcomponentImpl implements ActivityBindingModule_CameraActivity.CameraActivitySubcomponent {
    /**
     * Raw provider, cast when it is placed into the ViewModel map.
     */
    private Provider cameraViewModelProvider;

    private CameraActivitySubcomponentImpl(CameraActivity seedInstance) {

      initialize(seedInstance);

    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Single-entry map whose key comes from the camera module key class.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(CameraModule_BindCameraViewModelMapKey.create(), (Provider) cameraViewModelProvider);
    }

    private GTOModelFactory getGTOModelFactory() {
      return new GTOModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CameraActivity seedInstance) {
      // CameraViewModel takes the shared socket provider, the same one TeacherViewModel and
      // CountdownService use.
      this.cameraViewModelProvider = CameraViewModel_Factory.create(socketProvider);
    }

    @Override
    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    private CameraActivity injectCameraActivity(CameraActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Qualified with DaggerAppComponent.this for the same reason as in the splash scope: the
      // unqualified name means this class's androidx injector.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseMVVMActivity_MembersInjector.injectFactory(instance, getGTOModelFactory());
      return instance;
    }
  }

  // Same seeding contract as the other activity builders, for ImageViewActivity.
  private final class ImageViewActivitySubcomponentBuilder extends ActivityBindingModule_ImageViewActivity.ImageViewActivitySubcomponent.Builder {
    private ImageViewActivity seedInstance;

    @Override
    public void seedInstance(ImageViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_ImageViewActivity.ImageViewActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ImageViewActivity.class);
      return new ImageViewActivitySubcomponentImpl(seedInstance);
    }
  }

  // No fields and no initialize. The single ViewModel factory in its map is created on each call,
  // so the constructor has nothing to set up.
  private final class ImageViewActivitySubcomponentImpl implements ActivityBindingModule_ImageViewActivity.ImageViewActivitySubcomponent {
    private ImageViewActivitySubcomponentImpl(ImageViewActivity seedInstance) {
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The key comes from the image-view module key class, and the provider is a new factory
      // taking no inputs.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ImageViewModule_BindImageViewViewModelMapKey.create(), (Provider) ImageViewViewModel_Factory.create());
    }

    private GTOModelFactory getGTOModelFactory() {
      return new GTOModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(ImageViewActivity activity) {
      injectImageViewActivity(activity);
    }

    /**
     * Same three injections as the splash activity, with the framework-fragment injector taken
     * from the root component.
     */
    private ImageViewActivity injectImageViewActivity(ImageViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseMVVMActivity_MembersInjector.injectFactory(instance, getGTOModelFactory());
      return instance;
    }
  }

  // Service builder with the same seed-then-build contract, for BroadcastScreenService.
  private final class BroadcastScreenServiceSubcomponentBuilder extends ServiceBindingModule_ProvideBroadcastScreenService.BroadcastScreenServiceSubcomponent.Builder {
    private BroadcastScreenService seedInstance;

    @Override
    public void seedInstance(BroadcastScreenService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_ProvideBroadcastScreenService.BroadcastScreenServiceSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, BroadcastScreenService.class);
      return new BroadcastScreenServiceSubcomponentImpl(seedInstance);
    }
  }

  // Services get no fragment injector or ViewModel factory; this subcomponent only sets fields on
  // the service.
  private final class BroadcastScreenServiceSubcomponentImpl implements ServiceBindingModule_ProvideBroadcastScreenService.BroadcastScreenServiceSubcomponent {
    private BroadcastScreenServiceSubcomponentImpl(BroadcastScreenService seedInstance) {
    }

    @Override
    public void inject(BroadcastScreenService service) {
      injectBroadcastScreenService(service);
    }

    private BroadcastScreenService injectBroadcastScreenService(BroadcastScreenService instance) {
      // Calls get() on the memoized root provider, so the service holds the same
      // BroadcastEventProvider object as StudentsViewModel, BroadcastDialogViewModel and
      // BroadcastStudentService.
      BroadcastScreenService_MembersInjector.injectBroadcastEventProvider(instance, DaggerAppComponent.this.broadcastEventProvider.get());
      return instance;
    }
  }

  // Same seed-then-build contract, for BroadcastStudentService.
  private final class BroadcastStudentServiceSubcomponentBuilder extends ServiceBindingModule_ProvideBroadcastStudentService.BroadcastStudentServiceSubcomponent.Builder {
    private BroadcastStudentService seedInstance;

    @Override
    public void seedInstance(BroadcastStudentService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_ProvideBroadcastStudentService.BroadcastStudentServiceSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, BroadcastStudentService.class);
      return new BroadcastStudentServiceSubcomponentImpl(seedInstance);
    }
  }

  private final class BroadcastStudentServiceSubcomponentImpl implements ServiceBindingModule_ProvideBroadcastStudentService.BroadcastStudentServiceSubcomponent {
    private BroadcastStudentServiceSubcomponentImpl(BroadcastStudentService seedInstance) {
    }

    @Override
    public void inject(BroadcastStudentService service) {
      injectBroadcastStudentService(service);
    }

    private BroadcastStudentService injectBroadcastStudentService(BroadcastStudentService instance) {
      // Receives the same shared BroadcastEventProvider as the screen service.
      BroadcastStudentService_MembersInjector.injectBroadcastEventProvider(instance, DaggerAppComponent.this.broadcastEventProvider.get());
      return instance;
    }
  }

  // Same seed-then-build contract, for CountdownService.
  private final class CountdownServiceSubcomponentBuilder extends ServiceBindingModule_ProvideCountdownService.CountdownServiceSubcomponent.Builder {
    private CountdownService seedInstance;

    @Override
    public void seedInstance(CountdownService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_ProvideCountdownService.CountdownServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CountdownService.class);
      return new CountdownServiceSubcomponentImpl(seedInstance);
    }
  }

  private final class CountdownServiceSubcomponentImpl implements ServiceBindingModule_ProvideCountdownService.CountdownServiceSubcomponent {
    private CountdownServiceSubcomponentImpl(CountdownService seedInstance) {
    }

    @Override
    public void inject(CountdownService service) {
      injectCountdownService(service);
    }

    /**
     * Sets three fields from root singletons: the countdown event provider shared with
     * TeacherViewModel, the classroom repository shared with TeacherViewModel and
     * ClassroomViewModel, and the socket provider.
     */
    private CountdownService injectCountdownService(CountdownService instance) {
      CountdownService_MembersInjector.injectCountdownEventProvider(instance, DaggerAppComponent.this.countdownEventProvider.get());
      // The first get() on the classroom repository builds it and its memoized dependencies if
      // nothing has done so yet; later calls return the same object.
      CountdownService_MembersInjector.injectClassroomRepository(instance, DaggerAppComponent.this.classroomRepositoryImplProvider.get());
      CountdownService_MembersInjector.injectSocketProvider(instance, DaggerAppComponent.this.socketProvider.get());
      return instance;
    }
  }

  // Root builder; it is static because it runs before any component exists.
  private static final class Builder extends AppComponent.Builder {
    private App seedInstance;

    /**
     * Optional; build supplies a default when it is still null.
     */
    private AppModule appModule;

    @Override
    public void seedInstance(App instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Example: seeding an App and calling build gives a component with a new AppModule. Calling
     * build again returns a second, separate component whose memoized providers hold their own
     * singletons, though it reuses the AppModule stored by the first call.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Fails with IllegalStateException when no App was seeded, so no component is built without
      // its root instance.
      Preconditions.checkBuilderRequirement(seedInstance, App.class);
      return new DaggerAppComponent(appModule, seedInstance);
    }
  }
}
