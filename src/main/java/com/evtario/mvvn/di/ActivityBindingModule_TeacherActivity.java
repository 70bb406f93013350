/*
 * Makes TeacherActivity injectable by keying its subcomponent Builder under TeacherActivity.class
 * in the app-wide map of injector factories. The teacher, classroom, students, broadcast-dialog
 * and block-URL modules all live in that one activity scope.
 */
package com.evtario.mvvn.di;

import com.evtario.mvvn.di.scope.ActivityScoped;
import com.evtario.mvvn.ui.teacher.TeacherActivity;
import com.evtario.mvvn.ui.teacher.TeacherModule;
import com.evtario.mvvn.ui.teacher.classrooms.ClassroomModule;
import com.evtario.mvvn.ui.teacher.students.StudentsModule;
import com.evtario.mvvn.ui.teacher.students.block.BlockUrlModule;
import com.evtario.mvvn.ui.teacher.students.broadcast.BroadcastDialogModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a TeacherActivity injector under its class key.
 */
@Module(subcomponents = ActivityBindingModule_TeacherActivity.TeacherActivitySubcomponent.class)
public abstract class ActivityBindingModule_TeacherActivity {
  private ActivityBindingModule_TeacherActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TeacherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeacherActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {TeacherModule.class, ClassroomModule.class, StudentsModule.class, BroadcastDialogModule.class, BlockUrlModule.class})
  @ActivityScoped
  public interface TeacherActivitySubcomponent extends AndroidInjector<TeacherActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TeacherActivity> {}
  }
}
