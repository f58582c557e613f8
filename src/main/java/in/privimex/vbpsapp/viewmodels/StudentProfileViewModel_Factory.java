/*
 * Produces StudentProfileViewModel instances for Dagger: get fetches a StudentProfileRepository
 * from the held provider and hands it to newInstance, returning a newly constructed view model
 * each time.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StudentProfileRepository;

import javax.inject.Provider;

public final class StudentProfileViewModel_Factory implements Factory<StudentProfileViewModel> {
  /**
   * Queried on every get, so any sharing of the repository between view models comes from this
   * provider's scoping.
   */
  private final Provider<StudentProfileRepository> repositoryProvider;

  public StudentProfileViewModel_Factory(
      Provider<StudentProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentProfileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StudentProfileViewModel_Factory create(
      Provider<StudentProfileRepository> repositoryProvider) {
    return new StudentProfileViewModel_Factory(repositoryProvider);
  }

  /**
   * Allows building the view model from a repository directly, bypassing the provider.
   */
  public static StudentProfileViewModel newInstance(StudentProfileRepository repository) {
    return new StudentProfileViewModel(repository);
  }
}
