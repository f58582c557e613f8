/*
 * Builds TeacherMessageStaffViewModel for Dagger. The factory keeps a provider of
 * TeacherMessageStaffRepository. Each get() resolves a repository from it and hands it to
 * newInstance, which invokes the constructor.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherMessageStaffRepository;

import javax.inject.Provider;

public final class TeacherMessageStaffViewModel_Factory implements Factory<TeacherMessageStaffViewModel> {
  private final Provider<TeacherMessageStaffRepository> repositoryProvider;

  public TeacherMessageStaffViewModel_Factory(
      Provider<TeacherMessageStaffRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherMessageStaffViewModel get() {
    // Each call returns a new view model; the repository is fetched anew from the provider each
    // time, so sharing follows the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static TeacherMessageStaffViewModel_Factory create(
      Provider<TeacherMessageStaffRepository> repositoryProvider) {
    return new TeacherMessageStaffViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction route for callers that already hold a repository and need no provider.
   */
  public static TeacherMessageStaffViewModel newInstance(
      TeacherMessageStaffRepository repository) {
    return new TeacherMessageStaffViewModel(repository);
  }
}
