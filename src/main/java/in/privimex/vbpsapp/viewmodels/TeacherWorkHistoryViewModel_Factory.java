/*
 * Constructs TeacherWorkHistoryViewModel for Dagger from a stored Provider of
 * TeacherWorkHistoryRepository: get() resolves one repository and newInstance builds the view
 * model with it.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherWorkHistoryRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherWorkHistoryViewModel_Factory implements Factory<TeacherWorkHistoryViewModel> {
  private final Provider<TeacherWorkHistoryRepository> repositoryProvider;

  public TeacherWorkHistoryViewModel_Factory(
      Provider<TeacherWorkHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Both get() and newInstance() create a new view model on every call, and the factory caches
  // nothing between calls.
  @Override
  public TeacherWorkHistoryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TeacherWorkHistoryViewModel_Factory create(
      Provider<TeacherWorkHistoryRepository> repositoryProvider) {
    return new TeacherWorkHistoryViewModel_Factory(repositoryProvider);
  }

  public static TeacherWorkHistoryViewModel newInstance(TeacherWorkHistoryRepository repository) {
    return new TeacherWorkHistoryViewModel(repository);
  }
}
