/*
 * Builds OnlineCourseSubjectViewModel objects for Dagger. get() pulls a repository from the stored
 * provider and passes it to newInstance, which invokes the constructor directly. The static
 * create() wraps a provider in a new factory each time it is called.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.OnlineCourseSubjectRepository;

import javax.inject.Provider;

public final class OnlineCourseSubjectViewModel_Factory implements Factory<OnlineCourseSubjectViewModel> {
  private final Provider<OnlineCourseSubjectRepository> repositoryProvider;

  public OnlineCourseSubjectViewModel_Factory(
      Provider<OnlineCourseSubjectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnlineCourseSubjectViewModel get() {
    // Each get() asks the provider again and constructs a new view model. Repository sharing is
    // decided by the provider's scope, not here.
    return newInstance(repositoryProvider.get());
  }

  public static OnlineCourseSubjectViewModel_Factory create(
      Provider<OnlineCourseSubjectRepository> repositoryProvider) {
    return new OnlineCourseSubjectViewModel_Factory(repositoryProvider);
  }

  public static OnlineCourseSubjectViewModel newInstance(OnlineCourseSubjectRepository repository) {
    return new OnlineCourseSubjectViewModel(repository);
  }
}
