/*
 * Creates StudentDownloadViewModel objects for Dagger. create() wraps a Provider of
 * StudentDownloadRepository. Each get() fetches a repository from it and passes it to
 * newInstance() for a new view model.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StudentDownloadRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudentDownloadViewModel_Factory implements Factory<StudentDownloadViewModel> {
  // Queried per get(), so the repository is obtained afresh each time.
  private final Provider<StudentDownloadRepository> repositoryProvider;

  public StudentDownloadViewModel_Factory(
      Provider<StudentDownloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentDownloadViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StudentDownloadViewModel_Factory create(
      Provider<StudentDownloadRepository> repositoryProvider) {
    return new StudentDownloadViewModel_Factory(repositoryProvider);
  }

  // Direct construction path for callers that hold a repository already.
  public static StudentDownloadViewModel newInstance(StudentDownloadRepository repository) {
    return new StudentDownloadViewModel(repository);
  }
}
