/*
 * Creates AdminExamListViewModel instances for Dagger. create() wraps a repository provider, and
 * each get() asks that provider for a repository and hands it to newInstance, which calls the view
 * model constructor.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.AdminExamListRepository;

import javax.inject.Provider;

public final class AdminExamListViewModel_Factory implements Factory<AdminExamListViewModel> {
  private final Provider<AdminExamListRepository> repositoryProvider;

  public AdminExamListViewModel_Factory(Provider<AdminExamListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdminExamListViewModel get() {
    // The provider is asked on every call, so whether view models share one repository depends on
    // the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static AdminExamListViewModel_Factory create(
      Provider<AdminExamListRepository> repositoryProvider) {
    return new AdminExamListViewModel_Factory(repositoryProvider);
  }

  public static AdminExamListViewModel newInstance(AdminExamListRepository repository) {
    return new AdminExamListViewModel(repository);
  }
}
