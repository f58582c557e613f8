/*
 * Creates AdminMainViewModel instances for Dagger. create() wraps an AdminMainRepository provider,
 * and each get() asks it for a repository and passes that to newInstance, which calls the view
 * model constructor.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.AdminMainRepository;

import javax.inject.Provider;

public final class AdminMainViewModel_Factory implements Factory<AdminMainViewModel> {
  private final Provider<AdminMainRepository> repositoryProvider;

  public AdminMainViewModel_Factory(Provider<AdminMainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdminMainViewModel get() {
    // The provider is consulted per call, so sharing of repositories depends on its scope.
    return newInstance(repositoryProvider.get());
  }

  public static AdminMainViewModel_Factory create(
      Provider<AdminMainRepository> repositoryProvider) {
    return new AdminMainViewModel_Factory(repositoryProvider);
  }

  public static AdminMainViewModel newInstance(AdminMainRepository repository) {
    return new AdminMainViewModel(repository);
  }
}
