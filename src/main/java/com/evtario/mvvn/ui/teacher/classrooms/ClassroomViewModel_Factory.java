/*
 * Dagger factory that builds a ClassroomViewModel with a repository taken from its provider. get
 * creates a new instance on every call, and newClassroomViewModel lets callers do the same
 * construction with a repository they already hold.
 */
package com.evtario.mvvn.ui.teacher.classrooms;

import com.evtario.mvvn.domain.repository.ClassroomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassroomViewModel_Factory implements Factory<ClassroomViewModel> {
  private final Provider<ClassroomRepository> classroomRepositoryProvider;

  public ClassroomViewModel_Factory(Provider<ClassroomRepository> classroomRepositoryProvider) {
    this.classroomRepositoryProvider = classroomRepositoryProvider;
  }

  @Override
  public ClassroomViewModel get() {
    // Reads the provider each time, so each view model gets whatever repository the provider
    // returns at that moment.
    return newClassroomViewModel(classroomRepositoryProvider.get());
  }

  public static ClassroomViewModel_Factory create(
      Provider<ClassroomRepository> classroomRepositoryProvider) {
    return new ClassroomViewModel_Factory(classroomRepositoryProvider);
  }

  public static ClassroomViewModel newClassroomViewModel(
      ClassroomRepository classroomRepository) {
    return new ClassroomViewModel(classroomRepository);
  }
}
