/*
 * Builds TeacherListViewModel for Dagger. get() pulls a TeacherListRepository from the stored
 * provider and hands it to newInstance, which calls the constructor. create() wraps a provider in
 * a new factory.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.TeacherListRepository;

import javax.inject.Provider;

public final class TeacherListViewModel_Factory implements Factory<TeacherListViewModel> {
  private final Provider<TeacherListRepository> repositoryProvider;

  public TeacherListViewModel_Factory(Provider<TeacherListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherListViewModel get() {
    // Every call creates a new view model; whether the repository is reused depends on its
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static TeacherListViewModel_Factory create(
      Provider<TeacherListRepository> repositoryProvider) {
    return new TeacherListViewModel_Factory(repositoryProvider);
  }

  public static TeacherListViewModel newInstance(TeacherListRepository repository) {
    return new TeacherListViewModel(repository);
  }
}
