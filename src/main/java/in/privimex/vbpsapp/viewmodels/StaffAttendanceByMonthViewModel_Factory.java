/*
 * Builds StaffAttendanceByMonthViewModel objects for Dagger. get() draws a repository from the
 * stored provider and passes it to newInstance, which calls the constructor directly. The static
 * create() returns a new factory wrapping a given provider.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StaffAttendanceByMonthRepository;

import javax.inject.Provider;

public final class StaffAttendanceByMonthViewModel_Factory implements Factory<StaffAttendanceByMonthViewModel> {
  private final Provider<StaffAttendanceByMonthRepository> repositoryProvider;

  public StaffAttendanceByMonthViewModel_Factory(
      Provider<StaffAttendanceByMonthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StaffAttendanceByMonthViewModel get() {
    // Every call re-queries the provider and constructs a fresh view model. Repository sharing
    // depends entirely on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static StaffAttendanceByMonthViewModel_Factory create(
      Provider<StaffAttendanceByMonthRepository> repositoryProvider) {
    return new StaffAttendanceByMonthViewModel_Factory(repositoryProvider);
  }

  public static StaffAttendanceByMonthViewModel newInstance(
      StaffAttendanceByMonthRepository repository) {
    return new StaffAttendanceByMonthViewModel(repository);
  }
}
