/*
 * Supplies AdminSubmitStaffAttendanceViewModel objects to Dagger. The factory stores a provider of
 * AdminSubmitStaffAttendanceRepository, and get takes a repository from it and passes it to
 * newInstance, which invokes the view model constructor. Each get call therefore returns a new
 * view model.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.AdminSubmitStaffAttendanceRepository;

import javax.inject.Provider;

public final class AdminSubmitStaffAttendanceViewModel_Factory implements Factory<AdminSubmitStaffAttendanceViewModel> {
  private final Provider<AdminSubmitStaffAttendanceRepository> repositoryProvider;

  public AdminSubmitStaffAttendanceViewModel_Factory(
      Provider<AdminSubmitStaffAttendanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdminSubmitStaffAttendanceViewModel get() {
    // The repository is obtained per call, so the provider's own binding decides whether it is
    // shared.
    return newInstance(repositoryProvider.get());
  }

  public static AdminSubmitStaffAttendanceViewModel_Factory create(
      Provider<AdminSubmitStaffAttendanceRepository> repositoryProvider) {
    return new AdminSubmitStaffAttendanceViewModel_Factory(repositoryProvider);
  }

  public static AdminSubmitStaffAttendanceViewModel newInstance(
      AdminSubmitStaffAttendanceRepository repository) {
    return new AdminSubmitStaffAttendanceViewModel(repository);
  }
}
