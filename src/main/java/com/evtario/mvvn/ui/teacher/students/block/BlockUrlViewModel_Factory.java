/*
 * Builds BlockUrlViewModel for Dagger by taking a StudentsRepository from its provider on each get
 * call and passing it to the constructor. create wraps a provider, and newBlockUrlViewModel builds
 * from a repository passed in directly.
 */
package com.evtario.mvvn.ui.teacher.students.block;

import com.evtario.mvvn.domain.repository.StudentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockUrlViewModel_Factory implements Factory<BlockUrlViewModel> {
  private final Provider<StudentsRepository> studentsRepositoryProvider;

  public BlockUrlViewModel_Factory(Provider<StudentsRepository> studentsRepositoryProvider) {
    this.studentsRepositoryProvider = studentsRepositoryProvider;
  }

  /**
   * Returns a new view model on every call; no instance is cached here.
   */
  @Override
  public BlockUrlViewModel get() {
    return new BlockUrlViewModel(studentsRepositoryProvider.get());
  }

  public static BlockUrlViewModel_Factory create(
      Provider<StudentsRepository> studentsRepositoryProvider) {
    return new BlockUrlViewModel_Factory(studentsRepositoryProvider);
  }

  public static BlockUrlViewModel newBlockUrlViewModel(StudentsRepository studentsRepository) {
    return new BlockUrlViewModel(studentsRepository);
  }
}
