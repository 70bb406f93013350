/*
 * Declares a subcomponent for StudentsFragment and binds its builder into the dagger-android
 * injector-factory map under StudentsFragment.class. The fragment injector can then look up the
 * factory by the fragment's class and inject it. The subcomponent lists no modules, so all its
 * bindings come from the parent component.
 */
package com.evtario.mvvn.ui.teacher.students;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(

  subcomponents = StudentsModule_ContributeStudentsFragment.StudentsFragmentSubcomponent.class

)

public abstract class StudentsModule_ContributeStudentsFragment {

  private StudentsModule_ContributeStudentsFragment() {
  }

  @Binds

  @IntoMap

  @ClassKey(StudentsFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(

      StudentsFragmentSubcomponent.Builder builder);

  @Subcomponent(

    modules = {

    }

  )

  public interface StudentsFragmentSubcomponent extends AndroidInjector<StudentsFragment> {

    @Subcomponent.Builder

    abstract class Builder extends AndroidInjector.Builder<StudentsFragment> {

    }

  }

}
