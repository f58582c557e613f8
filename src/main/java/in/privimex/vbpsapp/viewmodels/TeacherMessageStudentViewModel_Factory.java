/*
 * Builds TeacherMessageStudentViewModel for Dagger: the factory keeps a Provider of
 * TeacherMessageStudentRepository and, on each get(), asks it for a repository and passes that to
 * the view model's constructor through newInstance.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherMessageStudentRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherMessageStudentViewModel_Factory implements Factory<TeacherMessageStudentViewModel> {
  // Held as a Provider so the repository is fetched on every get() rather than once at
  // construction.
  private final Provider<TeacherMessageStudentRepository> repositoryProvider;

  public TeacherMessageStudentViewModel_Factory(
      Provider<TeacherMessageStudentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherMessageStudentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TeacherMessageStudentViewModel_Factory create(
      Provider<TeacherMessageStudentRepository> repositoryProvider) {
    return new TeacherMessageStudentViewModel_Factory(repositoryProvider);
  }

  public static TeacherMessageStudentViewModel newInstance(
      TeacherMessageStudentRepository repository) {
    return new TeacherMessageStudentViewModel(repository);
  }
}
