/*
 * Builds TeacherExamListViewModel for Dagger. The factory keeps a provider of
 * TeacherExamListRepository, and each get() pulls a repository from it and hands that to the
 * constructor through newInstance.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherExamListRepository;

import javax.inject.Provider;

public final class TeacherExamListViewModel_Factory implements Factory<TeacherExamListViewModel> {
  private final Provider<TeacherExamListRepository> repositoryProvider;

  public TeacherExamListViewModel_Factory(Provider<TeacherExamListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherExamListViewModel get() {
    // Each call makes a new view model and fetches the repository again, so whether the repository
    // is shared depends on how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static TeacherExamListViewModel_Factory create(
      Provider<TeacherExamListRepository> repositoryProvider) {
    return new TeacherExamListViewModel_Factory(repositoryProvider);
  }

  public static TeacherExamListViewModel newInstance(TeacherExamListRepository repository) {
    return new TeacherExamListViewModel(repository);
  }
}
