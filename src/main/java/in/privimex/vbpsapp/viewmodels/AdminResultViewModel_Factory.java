/*
 * Creates AdminResultViewModel instances for Dagger. create() stores an AdminResultRepository
 * provider, and every get() takes a repository from it and hands it to newInstance, which calls
 * the constructor, so each call yields a new view model.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.AdminResultRepository;

import javax.inject.Provider;

public final class AdminResultViewModel_Factory implements Factory<AdminResultViewModel> {
  private final Provider<AdminResultRepository> repositoryProvider;

  public AdminResultViewModel_Factory(Provider<AdminResultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdminResultViewModel get() {
    // The provider is asked on each call, so repository sharing follows its scope.
    return newInstance(repositoryProvider.get());
  }

  public static AdminResultViewModel_Factory create(
      Provider<AdminResultRepository> repositoryProvider) {
    return new AdminResultViewModel_Factory(repositoryProvider);
  }

  public static AdminResultViewModel newInstance(AdminResultRepository repository) {
    return new AdminResultViewModel(repository);
  }
}
