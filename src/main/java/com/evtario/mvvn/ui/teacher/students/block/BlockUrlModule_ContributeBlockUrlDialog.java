/*
 * Registers how BlockUrlDialog is injected. The subcomponent builder is bound into the map of
 * AndroidInjector factories under the BlockUrlDialog class key. The dispatching injector can then
 * find it by the dialog's class, build a subcomponent and inject that one dialog instance.
 */
package com.evtario.mvvn.ui.teacher.students.block;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BlockUrlModule_ContributeBlockUrlDialog.BlockUrlDialogSubcomponent.class)
public abstract class BlockUrlModule_ContributeBlockUrlDialog {
  /**
   * Holds only abstract bindings and is never instantiated.
   */
  private BlockUrlModule_ContributeBlockUrlDialog() {}

  @Binds
  @IntoMap
  @ClassKey(BlockUrlDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlockUrlDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface BlockUrlDialogSubcomponent extends AndroidInjector<BlockUrlDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BlockUrlDialog> {}
  }
}
