/*
 * Returns StudentsViewModel.class, the map key under which StudentsModule binds the students view
 * model.
 */
package com.evtario.mvvn.ui.teacher.students;

import androidx.lifecycle.ViewModel;

public final class StudentsModule_BindStudentsViewModelMapKey {

  private StudentsModule_BindStudentsViewModelMapKey() {

  }

  @SuppressWarnings("rawtypes")

  public static Class<? extends ViewModel> create() {

    return StudentsViewModel.class;

  }

}
