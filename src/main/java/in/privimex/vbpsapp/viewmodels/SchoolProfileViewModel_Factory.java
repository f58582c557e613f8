/*
 * Creates SchoolProfileViewModel objects for Dagger. get() obtains a repository from the provider
 * and passes it to newInstance, which calls the constructor. create() wraps a provider in a new
 * factory.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.SchoolProfileRepository;

import javax.inject.Provider;

public final class SchoolProfileViewModel_Factory implements Factory<SchoolProfileViewModel> {
  private final Provider<SchoolProfileRepository> repositoryProvider;

  public SchoolProfileViewModel_Factory(Provider<SchoolProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchoolProfileViewModel get() {
    // Each call asks the provider again and builds a new view model. Repository sharing follows
    // the provider's own scope.
    return newInstance(repositoryProvider.get());
  }

  public static SchoolProfileViewModel_Factory create(
      Provider<SchoolProfileRepository> repositoryProvider) {
    return new SchoolProfileViewModel_Factory(repositoryProvider);
  }

  public static SchoolProfileViewModel newInstance(SchoolProfileRepository repository) {
    return new SchoolProfileViewModel(repository);
  }
}
