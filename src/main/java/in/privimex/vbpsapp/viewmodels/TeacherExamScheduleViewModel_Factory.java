/*
 * Creates TeacherExamScheduleViewModel instances for Dagger. create() wraps a repository provider
 * in a factory. get() resolves one TeacherExamScheduleRepository and passes it through
 * newInstance, which is also the entry point that needs no provider.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherExamScheduleRepository;

import javax.inject.Provider;

public final class TeacherExamScheduleViewModel_Factory implements Factory<TeacherExamScheduleViewModel> {
  private final Provider<TeacherExamScheduleRepository> repositoryProvider;

  public TeacherExamScheduleViewModel_Factory(
      Provider<TeacherExamScheduleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherExamScheduleViewModel get() {
    // The provider is asked on every get(), so two view models share a repository only if its
    // binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static TeacherExamScheduleViewModel_Factory create(
      Provider<TeacherExamScheduleRepository> repositoryProvider) {
    return new TeacherExamScheduleViewModel_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly, so code that already holds a repository can build the view
   * model without Dagger.
   */
  public static TeacherExamScheduleViewModel newInstance(
      TeacherExamScheduleRepository repository) {
    return new TeacherExamScheduleViewModel(repository);
  }
}
