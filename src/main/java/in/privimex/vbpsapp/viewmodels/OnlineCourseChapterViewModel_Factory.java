/*
 * Builds OnlineCourseChapterViewModel objects for Dagger. get() takes a repository from the stored
 * provider and hands it to newInstance, which calls the constructor directly. create() wraps a
 * provider in a new factory on each call.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.OnlineCourseChapterRepository;

import javax.inject.Provider;

public final class OnlineCourseChapterViewModel_Factory implements Factory<OnlineCourseChapterViewModel> {
  private final Provider<OnlineCourseChapterRepository> repositoryProvider;

  public OnlineCourseChapterViewModel_Factory(
      Provider<OnlineCourseChapterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnlineCourseChapterViewModel get() {
    // The provider is asked on every call, so each get() returns a new view model. Whether the
    // repository is shared depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static OnlineCourseChapterViewModel_Factory create(
      Provider<OnlineCourseChapterRepository> repositoryProvider) {
    return new OnlineCourseChapterViewModel_Factory(repositoryProvider);
  }

  public static OnlineCourseChapterViewModel newInstance(OnlineCourseChapterRepository repository) {
    return new OnlineCourseChapterViewModel(repository);
  }
}
