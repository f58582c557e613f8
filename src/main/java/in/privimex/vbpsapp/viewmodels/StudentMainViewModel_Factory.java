/*
 * Builds StudentMainViewModel instances for Dagger: get asks the stored provider for a
 * StudentMainRepository and hands it to newInstance, so each call returns a fresh view model.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StudentMainRepository;

import javax.inject.Provider;

public final class StudentMainViewModel_Factory implements Factory<StudentMainViewModel> {
  /**
   * Queried once per get call, so whether view models share one repository depends on how this
   * provider is scoped.
   */
  private final Provider<StudentMainRepository> repositoryProvider;

  public StudentMainViewModel_Factory(Provider<StudentMainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentMainViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StudentMainViewModel_Factory create(
      Provider<StudentMainRepository> repositoryProvider) {
    return new StudentMainViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through a
   * provider.
   */
  public static StudentMainViewModel newInstance(StudentMainRepository repository) {
    return new StudentMainViewModel(repository);
  }
}
