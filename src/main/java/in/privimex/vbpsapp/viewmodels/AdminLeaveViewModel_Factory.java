/*
 * Creates AdminLeaveViewModel instances for Dagger. create() keeps an AdminLeaveRepository
 * provider, and each get() obtains a repository from it and passes it to newInstance, which builds
 * a new view model.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.AdminLeaveRepository;

import javax.inject.Provider;

public final class AdminLeaveViewModel_Factory implements Factory<AdminLeaveViewModel> {
  private final Provider<AdminLeaveRepository> repositoryProvider;

  public AdminLeaveViewModel_Factory(Provider<AdminLeaveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdminLeaveViewModel get() {
    // The provider is queried on every call, so repository reuse follows its scope.
    return newInstance(repositoryProvider.get());
  }

  public static AdminLeaveViewModel_Factory create(
      Provider<AdminLeaveRepository> repositoryProvider) {
    return new AdminLeaveViewModel_Factory(repositoryProvider);
  }

  public static AdminLeaveViewModel newInstance(AdminLeaveRepository repository) {
    return new AdminLeaveViewModel(repository);
  }
}
