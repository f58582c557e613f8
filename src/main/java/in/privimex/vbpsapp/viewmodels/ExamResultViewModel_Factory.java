/*
 * Supplies ExamResultViewModel objects to Dagger. get fetches an ExamResultRepository from the
 * stored provider and passes it to newInstance, which runs the constructor, so every get call
 * returns a new view model.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.ExamResultRepository;

import javax.inject.Provider;

public final class ExamResultViewModel_Factory implements Factory<ExamResultViewModel> {
  private final Provider<ExamResultRepository> repositoryProvider;

  public ExamResultViewModel_Factory(Provider<ExamResultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExamResultViewModel get() {
    // The repository is fetched per call, not when the factory is constructed.
    return newInstance(repositoryProvider.get());
  }

  public static ExamResultViewModel_Factory create(
      Provider<ExamResultRepository> repositoryProvider) {
    return new ExamResultViewModel_Factory(repositoryProvider);
  }

  public static ExamResultViewModel newInstance(ExamResultRepository repository) {
    return new ExamResultViewModel(repository);
  }
}
