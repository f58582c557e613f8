/*
 * Creates StaffAttendanceByDateViewModel objects for Dagger. get() fetches a repository from the
 * stored provider and passes it to newInstance, which invokes the constructor directly. The static
 * create() wraps a provider in a new factory each time.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StaffAttendanceByDateRepository;

import javax.inject.Provider;

public final class StaffAttendanceByDateViewModel_Factory implements Factory<StaffAttendanceByDateViewModel> {
  private final Provider<StaffAttendanceByDateRepository> repositoryProvider;

  public StaffAttendanceByDateViewModel_Factory(
      Provider<StaffAttendanceByDateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StaffAttendanceByDateViewModel get() {
    // The provider is asked per call, so each get() yields a distinct view model. Whether the
    // repository is shared is decided by the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static StaffAttendanceByDateViewModel_Factory create(
      Provider<StaffAttendanceByDateRepository> repositoryProvider) {
    return new StaffAttendanceByDateViewModel_Factory(repositoryProvider);
  }

  public static StaffAttendanceByDateViewModel newInstance(
      StaffAttendanceByDateRepository repository) {
    return new StaffAttendanceByDateViewModel(repository);
  }
}
