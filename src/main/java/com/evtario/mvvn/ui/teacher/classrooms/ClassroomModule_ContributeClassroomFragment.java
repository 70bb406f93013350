/*
 * Declares the subcomponent that injects ClassroomFragment. Its builder is bound into the map of
 * injector factories keyed by ClassroomFragment.class, so a fragment of that class finds its
 * injector by looking up its own class.
 */
package com.evtario.mvvn.ui.teacher.classrooms;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ClassroomModule_ContributeClassroomFragment.ClassroomFragmentSubcomponent.class
)
public abstract class ClassroomModule_ContributeClassroomFragment {
  private ClassroomModule_ContributeClassroomFragment() {
  }

  /**
   * The builder itself acts as the AndroidInjector.Factory stored in the map under
   * ClassroomFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(ClassroomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassroomFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ClassroomFragmentSubcomponent extends AndroidInjector<ClassroomFragment> {
    /**
     * Builds the subcomponent around a ClassroomFragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClassroomFragment> {
    }
  }
}
