/*
 * Produces TeacherAttendanceStudentViewModel instances for Dagger: get pulls a
 * TeacherAttendanceStudentRepository from the stored provider and hands it to newInstance, so
 * every get constructs a separate view model around the repository the provider supplies at that
 * moment.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherAttendanceStudentRepository;

import javax.inject.Provider;

public final class TeacherAttendanceStudentViewModel_Factory implements Factory<TeacherAttendanceStudentViewModel> {
  /**
   * Consulted on each get, so whether view models share one repository instance is decided by this
   * provider's scope rather than by this factory.
   */
  private final Provider<TeacherAttendanceStudentRepository> repositoryProvider;

  public TeacherAttendanceStudentViewModel_Factory(
      Provider<TeacherAttendanceStudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherAttendanceStudentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TeacherAttendanceStudentViewModel_Factory create(
      Provider<TeacherAttendanceStudentRepository> repositoryProvider) {
    return new TeacherAttendanceStudentViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for building the view model from a repository already in hand, without a provider.
   */
  public static TeacherAttendanceStudentViewModel newInstance(
      TeacherAttendanceStudentRepository repository) {
    return new TeacherAttendanceStudentViewModel(repository);
  }
}
