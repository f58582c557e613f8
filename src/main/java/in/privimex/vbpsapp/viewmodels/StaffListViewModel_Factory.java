/*
 * Creates StaffListViewModel objects for Dagger. get() obtains a repository from the provider and
 * hands it to newInstance, which calls the constructor. create() wraps a provider in a new
 * factory.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StaffListRepository;

import javax.inject.Provider;

public final class StaffListViewModel_Factory implements Factory<StaffListViewModel> {
  private final Provider<StaffListRepository> repositoryProvider;

  public StaffListViewModel_Factory(Provider<StaffListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StaffListViewModel get() {
    // A new view model is built on each call. Whether the repository is reused follows the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static StaffListViewModel_Factory create(
      Provider<StaffListRepository> repositoryProvider) {
    return new StaffListViewModel_Factory(repositoryProvider);
  }

  public static StaffListViewModel newInstance(StaffListRepository repository) {
    return new StaffListViewModel(repository);
  }
}
