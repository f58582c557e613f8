/*
 * Builds TeacherLeaveTypeViewModel for Dagger from a provider of TeacherLeaveTypeRepository. get()
 * resolves the repository each time and delegates construction to newInstance. create() is the
 * static way to make the factory around a given provider.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherLeaveTypeRepository;

import javax.inject.Provider;

public final class TeacherLeaveTypeViewModel_Factory implements Factory<TeacherLeaveTypeViewModel> {
  private final Provider<TeacherLeaveTypeRepository> repositoryProvider;

  public TeacherLeaveTypeViewModel_Factory(
      Provider<TeacherLeaveTypeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherLeaveTypeViewModel get() {
    // A repository is fetched on every call, so repeated calls may or may not share one, depending
    // on its scope.
    return newInstance(repositoryProvider.get());
  }

  public static TeacherLeaveTypeViewModel_Factory create(
      Provider<TeacherLeaveTypeRepository> repositoryProvider) {
    return new TeacherLeaveTypeViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct constructor path that needs no provider.
   */
  public static TeacherLeaveTypeViewModel newInstance(TeacherLeaveTypeRepository repository) {
    return new TeacherLeaveTypeViewModel(repository);
  }
}
