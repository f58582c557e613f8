/*
 * Supplies AdminStaffTypeViewModel objects to Dagger. get draws an AdminStaffTypeRepository from
 * the stored provider and hands it to newInstance, which runs the view model constructor, so each
 * get call yields a new view model.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.AdminStaffTypeRepository;

import javax.inject.Provider;

public final class AdminStaffTypeViewModel_Factory implements Factory<AdminStaffTypeViewModel> {
  private final Provider<AdminStaffTypeRepository> repositoryProvider;

  public AdminStaffTypeViewModel_Factory(Provider<AdminStaffTypeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdminStaffTypeViewModel get() {
    // The repository is pulled from the provider at get time, once per call.
    return newInstance(repositoryProvider.get());
  }

  public static AdminStaffTypeViewModel_Factory create(
      Provider<AdminStaffTypeRepository> repositoryProvider) {
    return new AdminStaffTypeViewModel_Factory(repositoryProvider);
  }

  public static AdminStaffTypeViewModel newInstance(AdminStaffTypeRepository repository) {
    return new AdminStaffTypeViewModel(repository);
  }
}
