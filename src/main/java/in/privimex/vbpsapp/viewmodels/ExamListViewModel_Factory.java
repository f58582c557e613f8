/*
 * Supplies ExamListViewModel objects to Dagger. get takes an ExamListRepository from the stored
 * provider and gives it to newInstance, which calls the constructor, so each get call yields a new
 * view model.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.ExamListRepository;

import javax.inject.Provider;

public final class ExamListViewModel_Factory implements Factory<ExamListViewModel> {
  private final Provider<ExamListRepository> repositoryProvider;

  public ExamListViewModel_Factory(Provider<ExamListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExamListViewModel get() {
    // The provider is asked for a repository at get time, once per call.
    return newInstance(repositoryProvider.get());
  }

  public static ExamListViewModel_Factory create(
      Provider<ExamListRepository> repositoryProvider) {
    return new ExamListViewModel_Factory(repositoryProvider);
  }

  public static ExamListViewModel newInstance(ExamListRepository repository) {
    return new ExamListViewModel(repository);
  }
}
