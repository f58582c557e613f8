/*
 * Creates StudentClassScheduleViewModel objects for Dagger. create() stores a Provider of
 * StudentClassScheduleRepository. Each get() asks it for a repository and hands that to
 * newInstance(), producing a new view model per call.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StudentClassScheduleRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudentClassScheduleViewModel_Factory implements Factory<StudentClassScheduleViewModel> {
  // Read on every get(), so the repository is resolved afresh each time a view model is made.
  private final Provider<StudentClassScheduleRepository> repositoryProvider;

  public StudentClassScheduleViewModel_Factory(
      Provider<StudentClassScheduleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentClassScheduleViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StudentClassScheduleViewModel_Factory create(
      Provider<StudentClassScheduleRepository> repositoryProvider) {
    return new StudentClassScheduleViewModel_Factory(repositoryProvider);
  }

  // Static constructor path for a repository the caller already has.
  public static StudentClassScheduleViewModel newInstance(
      StudentClassScheduleRepository repository) {
    return new StudentClassScheduleViewModel(repository);
  }
}
