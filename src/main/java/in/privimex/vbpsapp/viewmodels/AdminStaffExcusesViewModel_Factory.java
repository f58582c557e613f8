/*
 * Creates AdminStaffExcusesViewModel instances for Dagger. create() keeps a provider of
 * AdminStaffExcusesRepository, and each get() asks it for a repository and hands that to
 * newInstance, which calls the constructor, so every call returns a new view model.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.AdminStaffExcusesRepository;

import javax.inject.Provider;

public final class AdminStaffExcusesViewModel_Factory implements Factory<AdminStaffExcusesViewModel> {
  private final Provider<AdminStaffExcusesRepository> repositoryProvider;

  public AdminStaffExcusesViewModel_Factory(
      Provider<AdminStaffExcusesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdminStaffExcusesViewModel get() {
    // The provider is consulted on each call, so repository reuse depends on how it is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AdminStaffExcusesViewModel_Factory create(
      Provider<AdminStaffExcusesRepository> repositoryProvider) {
    return new AdminStaffExcusesViewModel_Factory(repositoryProvider);
  }

  public static AdminStaffExcusesViewModel newInstance(AdminStaffExcusesRepository repository) {
    return new AdminStaffExcusesViewModel(repository);
  }
}
