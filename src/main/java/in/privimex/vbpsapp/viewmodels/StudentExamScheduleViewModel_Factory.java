/*
 * Builds StudentExamScheduleViewModel objects for Dagger. The factory stores a Provider of
 * StudentExamScheduleRepository. On each get() it pulls a repository and hands it to
 * newInstance(), which runs the constructor.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StudentExamScheduleRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudentExamScheduleViewModel_Factory implements Factory<StudentExamScheduleViewModel> {
  // Read on every get(), so repository sharing follows however the Provider is scoped.
  private final Provider<StudentExamScheduleRepository> repositoryProvider;

  public StudentExamScheduleViewModel_Factory(
      Provider<StudentExamScheduleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentExamScheduleViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StudentExamScheduleViewModel_Factory create(
      Provider<StudentExamScheduleRepository> repositoryProvider) {
    return new StudentExamScheduleViewModel_Factory(repositoryProvider);
  }

  // Static path that constructs the view model from an existing repository, without a Provider.
  public static StudentExamScheduleViewModel newInstance(
      StudentExamScheduleRepository repository) {
    return new StudentExamScheduleViewModel(repository);
  }
}
