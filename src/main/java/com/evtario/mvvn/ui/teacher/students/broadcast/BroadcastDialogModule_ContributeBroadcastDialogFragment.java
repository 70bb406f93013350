/*
 * Declares a subcomponent that injects BroadcastDialogFragment. It binds that subcomponent's
 * builder into the map of AndroidInjector factories under BroadcastDialogFragment.class, which is
 * the key DispatchingAndroidInjector uses to find the injector for a fragment instance.
 */
package com.evtario.mvvn.ui.teacher.students.broadcast;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BroadcastDialogModule_ContributeBroadcastDialogFragment.BroadcastDialogFragmentSubcomponent.class)
public abstract class BroadcastDialogModule_ContributeBroadcastDialogFragment {
  /**
   * Private constructor, so the class holds only bindings and is never instantiated.
   */
  private BroadcastDialogModule_ContributeBroadcastDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BroadcastDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BroadcastDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BroadcastDialogFragmentSubcomponent extends AndroidInjector<BroadcastDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BroadcastDialogFragment> {}
  }
}
