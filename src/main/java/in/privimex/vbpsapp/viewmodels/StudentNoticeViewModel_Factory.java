/*
 * Creates StudentNoticeViewModel objects for Dagger: get takes a StudentNoticeRepository from the
 * provider and passes it to newInstance, so every get yields a new view model.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StudentNoticeRepository;

import javax.inject.Provider;

public final class StudentNoticeViewModel_Factory implements Factory<StudentNoticeViewModel> {
  /**
   * Called on every get, so whether the repository is shared follows from this provider's scope.
   */
  private final Provider<StudentNoticeRepository> repositoryProvider;

  public StudentNoticeViewModel_Factory(Provider<StudentNoticeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentNoticeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StudentNoticeViewModel_Factory create(
      Provider<StudentNoticeRepository> repositoryProvider) {
    return new StudentNoticeViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a repository, for callers that do not hold a provider.
   */
  public static StudentNoticeViewModel newInstance(StudentNoticeRepository repository) {
    return new StudentNoticeViewModel(repository);
  }
}
