/*
 * Supplies AdminStaffListViewModel objects to Dagger. get asks the stored provider for an
 * AdminStaffListRepository and passes it to newInstance, which calls the view model constructor,
 * so every get call returns a new view model.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.AdminStaffListRepository;

import javax.inject.Provider;

public final class AdminStaffListViewModel_Factory implements Factory<AdminStaffListViewModel> {
  private final Provider<AdminStaffListRepository> repositoryProvider;

  public AdminStaffListViewModel_Factory(Provider<AdminStaffListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdminStaffListViewModel get() {
    // The repository is requested on each call, not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static AdminStaffListViewModel_Factory create(
      Provider<AdminStaffListRepository> repositoryProvider) {
    return new AdminStaffListViewModel_Factory(repositoryProvider);
  }

  public static AdminStaffListViewModel newInstance(AdminStaffListRepository repository) {
    return new AdminStaffListViewModel(repository);
  }
}
