/*
 * Supplies ClassroomViewModel.class as the key under which the view model is bound in the
 * ViewModel map.
 */
package com.evtario.mvvn.ui.teacher.classrooms;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassroomModule_BindClassroomViewModelMapKey {
  private ClassroomModule_BindClassroomViewModelMapKey() {
  }

  public static Class<? extends ViewModel> create() {
    return ClassroomViewModel.class;
  }
}
