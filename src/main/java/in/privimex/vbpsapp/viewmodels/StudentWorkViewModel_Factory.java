/*
 * Creates StudentWorkViewModel instances for Dagger: get draws a StudentWorkRepository from the
 * provider and passes it to newInstance, so a new view model comes back on each call.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StudentWorkRepository;

import javax.inject.Provider;

public final class StudentWorkViewModel_Factory implements Factory<StudentWorkViewModel> {
  /**
   * Read on every get, so whether repositories are shared depends on the scope of this provider.
   */
  private final Provider<StudentWorkRepository> repositoryProvider;

  public StudentWorkViewModel_Factory(Provider<StudentWorkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentWorkViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StudentWorkViewModel_Factory create(
      Provider<StudentWorkRepository> repositoryProvider) {
    return new StudentWorkViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository without needing a provider.
   */
  public static StudentWorkViewModel newInstance(StudentWorkRepository repository) {
    return new StudentWorkViewModel(repository);
  }
}
