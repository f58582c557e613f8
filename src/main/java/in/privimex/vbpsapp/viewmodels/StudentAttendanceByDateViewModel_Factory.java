/*
 * Builds StudentAttendanceByDateViewModel objects for Dagger. create() wraps a repository
 * Provider, and each get() asks that Provider for a repository and passes it to newInstance(),
 * which calls the view model constructor.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StudentAttendanceByDateRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudentAttendanceByDateViewModel_Factory implements Factory<StudentAttendanceByDateViewModel> {
  // Queried again on every get(), so whether view models share one repository depends on how this
  // Provider is scoped.
  private final Provider<StudentAttendanceByDateRepository> repositoryProvider;

  public StudentAttendanceByDateViewModel_Factory(
      Provider<StudentAttendanceByDateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentAttendanceByDateViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StudentAttendanceByDateViewModel_Factory create(
      Provider<StudentAttendanceByDateRepository> repositoryProvider) {
    return new StudentAttendanceByDateViewModel_Factory(repositoryProvider);
  }

  // Static path for callers that already hold a repository, bypassing the Provider entirely.
  public static StudentAttendanceByDateViewModel newInstance(
      StudentAttendanceByDateRepository repository) {
    return new StudentAttendanceByDateViewModel(repository);
  }
}
