/*
 * Creates StudentHomeViewModel objects for Dagger. create() captures a Provider of
 * StudentHomeRepository. Each get() takes a repository from it and passes it to newInstance(),
 * giving a new view model per call.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.StudentHomeRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudentHomeViewModel_Factory implements Factory<StudentHomeViewModel> {
  // Consulted once per get(), so the repository is resolved each time a view model is built.
  private final Provider<StudentHomeRepository> repositoryProvider;

  public StudentHomeViewModel_Factory(Provider<StudentHomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentHomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StudentHomeViewModel_Factory create(
      Provider<StudentHomeRepository> repositoryProvider) {
    return new StudentHomeViewModel_Factory(repositoryProvider);
  }

  // Builds the view model directly from a repository the caller already has.
  public static StudentHomeViewModel newInstance(StudentHomeRepository repository) {
    return new StudentHomeViewModel(repository);
  }
}
