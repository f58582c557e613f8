/*
 * Supplies MediaViewModel objects to Dagger. get obtains a MediaRepository from the stored
 * provider and passes it to newInstance, which calls the constructor, so every get call returns a
 * new view model.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.MediaRepository;

import javax.inject.Provider;

public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  private final Provider<MediaRepository> repositoryProvider;

  public MediaViewModel_Factory(Provider<MediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MediaViewModel get() {
    // The repository is requested on each call rather than at factory construction.
    return newInstance(repositoryProvider.get());
  }

  public static MediaViewModel_Factory create(Provider<MediaRepository> repositoryProvider) {
    return new MediaViewModel_Factory(repositoryProvider);
  }

  public static MediaViewModel newInstance(MediaRepository repository) {
    return new MediaViewModel(repository);
  }
}
