/*
 * Dagger module that declares, for each of five activities, a child injector together with the
 * modules whose bindings that injector sees. Each @ContributesAndroidInjector method makes Dagger
 * create a subcomponent and bind its factory into the map of injector factories keyed by activity
 * class, which dagger-android searches when an activity asks to be injected. Bindings marked
 * @ActivityScoped live as long as one activity's subcomponent.
 */
package com.evtario.mvvn.di;

import com.evtario.mvvn.di.scope.ActivityScoped;
import com.evtario.mvvn.ui.camera.CameraActivity;
import com.evtario.mvvn.ui.camera.CameraModule;
import com.evtario.mvvn.ui.image.ImageViewActivity;
import com.evtario.mvvn.ui.image.ImageViewModule;
import com.evtario.mvvn.ui.launcher.LauncherActivity;
import com.evtario.mvvn.ui.launcher.LauncherModule;
import com.evtario.mvvn.ui.launcher.pickrole.PickRoleModule;
import com.evtario.mvvn.ui.launcher.signin.SignInModule;
import com.evtario.mvvn.ui.splash.SplashActivity;
import com.evtario.mvvn.ui.splash.SplashModule;
import com.evtario.mvvn.ui.teacher.TeacherActivity;
import com.evtario.mvvn.ui.teacher.TeacherModule;
import com.evtario.mvvn.ui.teacher.classrooms.ClassroomModule;
import com.evtario.mvvn.ui.teacher.students.StudentsModule;
import com.evtario.mvvn.ui.teacher.students.block.BlockUrlModule;
import com.evtario.mvvn.ui.teacher.students.broadcast.BroadcastDialogModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One injector per activity, each with the modules of the screens it hosts.
 */
@Module
public abstract class ActivityBindingModule {

    @ActivityScoped
    @ContributesAndroidInjector(modules = {SplashModule.class})
    abstract SplashActivity splashActivity();

    /**
     * The launcher's injector also holds the pick-role and sign-in modules, so their bindings can
     * be reached only inside LauncherActivity's graph.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = {LauncherModule.class, PickRoleModule.class, SignInModule.class})
    abstract LauncherActivity launcherActivity();

    /**
     * TeacherActivity's graph holds the classroom, students, broadcast-dialog and block-url
     * modules next to its own, so the screens it hosts share one activity scope.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = {TeacherModule.class, ClassroomModule.class, StudentsModule.class, BroadcastDialogModule.class, BlockUrlModule.class})
    abstract TeacherActivity teacherActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {ImageViewModule.class})
    abstract ImageViewActivity imageViewActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {CameraModule.class})
    abstract CameraActivity cameraActivity();
}
