/*
 * Supplies StudentMessageViewModel objects to Dagger: get pulls a StudentMessageRepository from
 * the provider and passes it to newInstance, creating a new view model on every call.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StudentMessageRepository;

import javax.inject.Provider;

public final class StudentMessageViewModel_Factory implements Factory<StudentMessageViewModel> {
  /**
   * Asked for a repository on each get, so reuse of repositories across view models follows this
   * provider's scope.
   */
  private final Provider<StudentMessageRepository> repositoryProvider;

  public StudentMessageViewModel_Factory(Provider<StudentMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentMessageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StudentMessageViewModel_Factory create(
      Provider<StudentMessageRepository> repositoryProvider) {
    return new StudentMessageViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for building the view model directly from a repository that is already in hand.
   */
  public static StudentMessageViewModel newInstance(StudentMessageRepository repository) {
    return new StudentMessageViewModel(repository);
  }
}
