/*
 * Makes StudentWorkSubjectViewModel instances for Dagger: get obtains a
 * StudentWorkSubjectRepository from the stored provider and passes it to newInstance, so each call
 * constructs a separate view model around whatever repository the provider returns.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StudentWorkSubjectRepository;

import javax.inject.Provider;

public final class StudentWorkSubjectViewModel_Factory implements Factory<StudentWorkSubjectViewModel> {
  /**
   * Asked once for each get, so sharing of the repository between view models depends on how this
   * provider is scoped.
   */
  private final Provider<StudentWorkSubjectRepository> repositoryProvider;

  public StudentWorkSubjectViewModel_Factory(
      Provider<StudentWorkSubjectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentWorkSubjectViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StudentWorkSubjectViewModel_Factory create(
      Provider<StudentWorkSubjectRepository> repositoryProvider) {
    return new StudentWorkSubjectViewModel_Factory(repositoryProvider);
  }

  /**
   * Static constructor path for callers that already have a repository and no provider.
   */
  public static StudentWorkSubjectViewModel newInstance(StudentWorkSubjectRepository repository) {
    return new StudentWorkSubjectViewModel(repository);
  }
}
