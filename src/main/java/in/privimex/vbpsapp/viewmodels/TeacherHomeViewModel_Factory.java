/*
 * Produces TeacherHomeViewModel for Dagger. A stored provider of TeacherHomeRepository is resolved
 * on each get(), and the result is passed to the view model's constructor through newInstance.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherHomeRepository;

import javax.inject.Provider;

public final class TeacherHomeViewModel_Factory implements Factory<TeacherHomeViewModel> {
  private final Provider<TeacherHomeRepository> repositoryProvider;

  public TeacherHomeViewModel_Factory(Provider<TeacherHomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherHomeViewModel get() {
    // Each call yields a new view model; how the repository is reused is up to the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static TeacherHomeViewModel_Factory create(
      Provider<TeacherHomeRepository> repositoryProvider) {
    return new TeacherHomeViewModel_Factory(repositoryProvider);
  }

  public static TeacherHomeViewModel newInstance(TeacherHomeRepository repository) {
    return new TeacherHomeViewModel(repository);
  }
}
