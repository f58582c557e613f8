/*
 * Supplies SubjectListViewModel objects to Dagger: get asks the provider for a
 * SubjectListRepository and passes it to newInstance, returning a new view model every time.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.SubjectListRepository;

import javax.inject.Provider;

public final class SubjectListViewModel_Factory implements Factory<SubjectListViewModel> {
  /**
   * Called once per get, so repository sharing across view models follows this provider's scope.
   */
  private final Provider<SubjectListRepository> repositoryProvider;

  public SubjectListViewModel_Factory(Provider<SubjectListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubjectListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubjectListViewModel_Factory create(
      Provider<SubjectListRepository> repositoryProvider) {
    return new SubjectListViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the view model from a repository they already hold.
   */
  public static SubjectListViewModel newInstance(SubjectListRepository repository) {
    return new SubjectListViewModel(repository);
  }
}
