/*
 * Supplies TeacherProfileViewModel to Dagger: the constructor stores a TeacherProfileRepository
 * Provider, and get() resolves it and passes the repository to newInstance, which invokes the view
 * model constructor.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherProfileRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherProfileViewModel_Factory implements Factory<TeacherProfileViewModel> {
  private final Provider<TeacherProfileRepository> repositoryProvider;

  public TeacherProfileViewModel_Factory(Provider<TeacherProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherProfileViewModel get() {
    // The repository is looked up per get(), never at factory construction, so building the
    // factory itself resolves nothing.
    return newInstance(repositoryProvider.get());
  }

  public static TeacherProfileViewModel_Factory create(
      Provider<TeacherProfileRepository> repositoryProvider) {
    return new TeacherProfileViewModel_Factory(repositoryProvider);
  }

  public static TeacherProfileViewModel newInstance(TeacherProfileRepository repository) {
    return new TeacherProfileViewModel(repository);
  }
}
