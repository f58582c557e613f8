/*
 * Creates OnlineCourseTopicViewModel objects for Dagger. get() fetches a repository from the
 * provider and forwards it to newInstance, which calls the constructor. create() returns a new
 * factory around the given provider.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.OnlineCourseTopicRepository;

import javax.inject.Provider;

public final class OnlineCourseTopicViewModel_Factory implements Factory<OnlineCourseTopicViewModel> {
  private final Provider<OnlineCourseTopicRepository> repositoryProvider;

  public OnlineCourseTopicViewModel_Factory(
      Provider<OnlineCourseTopicRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnlineCourseTopicViewModel get() {
    // The provider is consulted per call, so every get() constructs a separate view model. How the
    // repository is shared depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static OnlineCourseTopicViewModel_Factory create(
      Provider<OnlineCourseTopicRepository> repositoryProvider) {
    return new OnlineCourseTopicViewModel_Factory(repositoryProvider);
  }

  public static OnlineCourseTopicViewModel newInstance(OnlineCourseTopicRepository repository) {
    return new OnlineCourseTopicViewModel(repository);
  }
}
