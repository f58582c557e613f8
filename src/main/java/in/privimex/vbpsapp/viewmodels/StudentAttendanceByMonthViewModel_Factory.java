/*
 * Builds StudentAttendanceByMonthViewModel objects for Dagger. create() captures a Provider of
 * StudentAttendanceByMonthRepository. Each get() then pulls a repository from it and hands it to
 * newInstance(), so every call yields a new view model.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StudentAttendanceByMonthRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudentAttendanceByMonthViewModel_Factory implements Factory<StudentAttendanceByMonthViewModel> {
  // Read on each get() rather than once in the constructor, so the repository is resolved lazily
  // per view model.
  private final Provider<StudentAttendanceByMonthRepository> repositoryProvider;

  public StudentAttendanceByMonthViewModel_Factory(
      Provider<StudentAttendanceByMonthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentAttendanceByMonthViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StudentAttendanceByMonthViewModel_Factory create(
      Provider<StudentAttendanceByMonthRepository> repositoryProvider) {
    return new StudentAttendanceByMonthViewModel_Factory(repositoryProvider);
  }

  // Lets code that already holds a repository build the view model directly, without a Provider.
  public static StudentAttendanceByMonthViewModel newInstance(
      StudentAttendanceByMonthRepository repository) {
    return new StudentAttendanceByMonthViewModel(repository);
  }
}
