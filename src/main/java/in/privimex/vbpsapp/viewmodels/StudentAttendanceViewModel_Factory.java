/*
 * Creates StudentAttendanceViewModel objects for Dagger. The factory keeps a Provider of
 * StudentAttendanceRepository. On each get() it fetches a repository and passes it to
 * newInstance(), which runs the view model constructor.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StudentAttendanceRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudentAttendanceViewModel_Factory implements Factory<StudentAttendanceViewModel> {
  // Consulted once per get(), so repository sharing follows the Provider's own scoping.
  private final Provider<StudentAttendanceRepository> repositoryProvider;

  public StudentAttendanceViewModel_Factory(
      Provider<StudentAttendanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentAttendanceViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StudentAttendanceViewModel_Factory create(
      Provider<StudentAttendanceRepository> repositoryProvider) {
    return new StudentAttendanceViewModel_Factory(repositoryProvider);
  }

  // Constructs the view model from a ready repository, with no Provider in the path.
  public static StudentAttendanceViewModel newInstance(StudentAttendanceRepository repository) {
    return new StudentAttendanceViewModel(repository);
  }
}
