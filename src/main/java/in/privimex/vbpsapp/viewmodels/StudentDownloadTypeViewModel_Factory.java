/*
 * Builds StudentDownloadTypeViewModel objects for Dagger. The factory keeps a Provider of
 * StudentDownloadTypeRepository. Each get() pulls one repository and passes it to newInstance(),
 * which calls the view model constructor.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StudentDownloadTypeRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudentDownloadTypeViewModel_Factory implements Factory<StudentDownloadTypeViewModel> {
  // Asked again on each get(), so whether repositories are shared depends on the Provider's
  // scoping.
  private final Provider<StudentDownloadTypeRepository> repositoryProvider;

  public StudentDownloadTypeViewModel_Factory(
      Provider<StudentDownloadTypeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentDownloadTypeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StudentDownloadTypeViewModel_Factory create(
      Provider<StudentDownloadTypeRepository> repositoryProvider) {
    return new StudentDownloadTypeViewModel_Factory(repositoryProvider);
  }

  // Builds the view model straight from a given repository, skipping the Provider.
  public static StudentDownloadTypeViewModel newInstance(
      StudentDownloadTypeRepository repository) {
    return new StudentDownloadTypeViewModel(repository);
  }
}
