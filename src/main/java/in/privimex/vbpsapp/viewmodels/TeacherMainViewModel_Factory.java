/*
 * Produces TeacherMainViewModel for Dagger from a provider of TeacherMainRepository. get()
 * resolves the repository and passes it through newInstance to the constructor, and create()
 * builds the factory around a provider.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherMainRepository;

import javax.inject.Provider;

public final class TeacherMainViewModel_Factory implements Factory<TeacherMainViewModel> {
  private final Provider<TeacherMainRepository> repositoryProvider;

  public TeacherMainViewModel_Factory(Provider<TeacherMainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherMainViewModel get() {
    // The provider is asked on each call, so repository sharing depends on its scope.
    return newInstance(repositoryProvider.get());
  }

  public static TeacherMainViewModel_Factory create(
      Provider<TeacherMainRepository> repositoryProvider) {
    return new TeacherMainViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path that builds the view model directly from a repository.
   */
  public static TeacherMainViewModel newInstance(TeacherMainRepository repository) {
    return new TeacherMainViewModel(repository);
  }
}
