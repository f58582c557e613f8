/*
 * Creates AdminSmsLogViewModel instances for Dagger. create() wraps an AdminSmsLogRepository
 * provider, and each get() obtains a repository from it and passes it to newInstance, which calls
 * the view model constructor.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.AdminSmsLogRepository;

import javax.inject.Provider;

public final class AdminSmsLogViewModel_Factory implements Factory<AdminSmsLogViewModel> {
  private final Provider<AdminSmsLogRepository> repositoryProvider;

  public AdminSmsLogViewModel_Factory(Provider<AdminSmsLogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdminSmsLogViewModel get() {
    // The provider is queried per call, so whether repositories are shared depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static AdminSmsLogViewModel_Factory create(
      Provider<AdminSmsLogRepository> repositoryProvider) {
    return new AdminSmsLogViewModel_Factory(repositoryProvider);
  }

  public static AdminSmsLogViewModel newInstance(AdminSmsLogRepository repository) {
    return new AdminSmsLogViewModel(repository);
  }
}
