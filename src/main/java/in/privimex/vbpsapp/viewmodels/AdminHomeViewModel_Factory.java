/*
 * Creates AdminHomeViewModel instances for Dagger. create() wraps an AdminHomeRepository provider,
 * and each get() fetches a repository from it and passes that to newInstance, which calls the
 * constructor.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.AdminHomeRepository;

import javax.inject.Provider;

public final class AdminHomeViewModel_Factory implements Factory<AdminHomeViewModel> {
  private final Provider<AdminHomeRepository> repositoryProvider;

  public AdminHomeViewModel_Factory(Provider<AdminHomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // The provider is queried per call, so repository sharing follows the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static AdminHomeViewModel_Factory create(
      Provider<AdminHomeRepository> repositoryProvider) {
    return new AdminHomeViewModel_Factory(repositoryProvider);
  }

  public static AdminHomeViewModel newInstance(AdminHomeRepository repository) {
    return new AdminHomeViewModel(repository);
  }
}
