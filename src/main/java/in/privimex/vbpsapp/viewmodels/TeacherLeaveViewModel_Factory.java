/*
 * Creates TeacherLeaveViewModel for Dagger. The factory holds a TeacherLeaveRepository provider.
 * get() resolves that provider and passes the repository through newInstance into the constructor.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherLeaveRepository;

import javax.inject.Provider;

public final class TeacherLeaveViewModel_Factory implements Factory<TeacherLeaveViewModel> {
  private final Provider<TeacherLeaveRepository> repositoryProvider;

  public TeacherLeaveViewModel_Factory(Provider<TeacherLeaveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherLeaveViewModel get() {
    // A new view model is made per call; sharing of the repository follows its provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static TeacherLeaveViewModel_Factory create(
      Provider<TeacherLeaveRepository> repositoryProvider) {
    return new TeacherLeaveViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static TeacherLeaveViewModel newInstance(TeacherLeaveRepository repository) {
    return new TeacherLeaveViewModel(repository);
  }
}
