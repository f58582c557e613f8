/*
 * Builds TeacherWorkSubjectViewModel for Dagger: the factory stores a TeacherWorkSubjectRepository
 * Provider, and get() takes a repository from it and passes it to newInstance, which invokes the
 * constructor.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherWorkSubjectRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherWorkSubjectViewModel_Factory implements Factory<TeacherWorkSubjectViewModel> {
  private final Provider<TeacherWorkSubjectRepository> repositoryProvider;

  public TeacherWorkSubjectViewModel_Factory(
      Provider<TeacherWorkSubjectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherWorkSubjectViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // create() just wraps the given Provider; no repository is fetched until get() is called.
  public static TeacherWorkSubjectViewModel_Factory create(
      Provider<TeacherWorkSubjectRepository> repositoryProvider) {
    return new TeacherWorkSubjectViewModel_Factory(repositoryProvider);
  }

  public static TeacherWorkSubjectViewModel newInstance(TeacherWorkSubjectRepository repository) {
    return new TeacherWorkSubjectViewModel(repository);
  }
}
