/*
 * Builds TeacherClassScheduleViewModel instances for Dagger: get fetches a
 * TeacherClassScheduleRepository from the held provider and passes it to newInstance, so each call
 * returns a new view model wrapping the repository the provider gives at that time.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherClassScheduleRepository;

import javax.inject.Provider;

public final class TeacherClassScheduleViewModel_Factory implements Factory<TeacherClassScheduleViewModel> {
  /**
   * Asked for a repository on every get, so whether repositories are reused across view models
   * depends entirely on how this provider is scoped.
   */
  private final Provider<TeacherClassScheduleRepository> repositoryProvider;

  public TeacherClassScheduleViewModel_Factory(
      Provider<TeacherClassScheduleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherClassScheduleViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TeacherClassScheduleViewModel_Factory create(
      Provider<TeacherClassScheduleRepository> repositoryProvider) {
    return new TeacherClassScheduleViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository construct the view model directly, skipping the
   * provider and this factory instance.
   */
  public static TeacherClassScheduleViewModel newInstance(
      TeacherClassScheduleRepository repository) {
    return new TeacherClassScheduleViewModel(repository);
  }
}
