/*
 * Supplies ClassListViewModel objects to Dagger. get pulls a ClassListRepository from the stored
 * provider and passes it to newInstance, which calls the constructor, so every get call returns a
 * new view model.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.ClassListRepository;

import javax.inject.Provider;

public final class ClassListViewModel_Factory implements Factory<ClassListViewModel> {
  private final Provider<ClassListRepository> repositoryProvider;

  public ClassListViewModel_Factory(Provider<ClassListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClassListViewModel get() {
    // The repository is requested on each call, not when the factory is made.
    return newInstance(repositoryProvider.get());
  }

  public static ClassListViewModel_Factory create(
      Provider<ClassListRepository> repositoryProvider) {
    return new ClassListViewModel_Factory(repositoryProvider);
  }

  public static ClassListViewModel newInstance(ClassListRepository repository) {
    return new ClassListViewModel(repository);
  }
}
