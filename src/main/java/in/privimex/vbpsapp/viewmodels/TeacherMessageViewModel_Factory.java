/*
 * Creates TeacherMessageViewModel for Dagger by pulling a TeacherMessageRepository from the stored
 * Provider on each get() and handing it to newInstance, which calls the constructor.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherMessageRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherMessageViewModel_Factory implements Factory<TeacherMessageViewModel> {
  private final Provider<TeacherMessageRepository> repositoryProvider;

  public TeacherMessageViewModel_Factory(
      Provider<TeacherMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherMessageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // create() wraps a Provider in a new factory; newInstance() skips the Provider and builds from
  // an already resolved repository.
  public static TeacherMessageViewModel_Factory create(
      Provider<TeacherMessageRepository> repositoryProvider) {
    return new TeacherMessageViewModel_Factory(repositoryProvider);
  }

  public static TeacherMessageViewModel newInstance(TeacherMessageRepository repository) {
    return new TeacherMessageViewModel(repository);
  }
}
