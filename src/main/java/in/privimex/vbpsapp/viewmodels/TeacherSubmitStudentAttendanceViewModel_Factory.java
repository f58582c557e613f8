/*
 * Produces TeacherSubmitStudentAttendanceViewModel for Dagger. The factory holds a Provider of
 * TeacherSubmitStudentAttendanceRepository; get() asks it for a repository each time and forwards
 * it to newInstance, which calls the view model constructor.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherSubmitStudentAttendanceRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherSubmitStudentAttendanceViewModel_Factory implements Factory<TeacherSubmitStudentAttendanceViewModel> {
  // Kept as a Provider so the repository is obtained only when get() runs.
  private final Provider<TeacherSubmitStudentAttendanceRepository> repositoryProvider;

  public TeacherSubmitStudentAttendanceViewModel_Factory(
      Provider<TeacherSubmitStudentAttendanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherSubmitStudentAttendanceViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TeacherSubmitStudentAttendanceViewModel_Factory create(
      Provider<TeacherSubmitStudentAttendanceRepository> repositoryProvider) {
    return new TeacherSubmitStudentAttendanceViewModel_Factory(repositoryProvider);
  }

  // Direct constructor call, usable with a repository already in hand.
  public static TeacherSubmitStudentAttendanceViewModel newInstance(
      TeacherSubmitStudentAttendanceRepository repository) {
    return new TeacherSubmitStudentAttendanceViewModel(repository);
  }
}
