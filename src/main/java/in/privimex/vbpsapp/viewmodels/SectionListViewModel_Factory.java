/*
 * Builds SectionListViewModel objects for Dagger. get() takes a repository from the provider and
 * forwards it to newInstance, which calls the constructor. create() returns a new factory for the
 * given provider.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.SectionListRepository;

import javax.inject.Provider;

public final class SectionListViewModel_Factory implements Factory<SectionListViewModel> {
  private final Provider<SectionListRepository> repositoryProvider;

  public SectionListViewModel_Factory(Provider<SectionListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SectionListViewModel get() {
    // A new view model is built on every call. Whether the repository is reused depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SectionListViewModel_Factory create(
      Provider<SectionListRepository> repositoryProvider) {
    return new SectionListViewModel_Factory(repositoryProvider);
  }

  public static SectionListViewModel newInstance(SectionListRepository repository) {
    return new SectionListViewModel(repository);
  }
}
