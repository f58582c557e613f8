/*
 * Supplies UploadContentHistoryViewModel objects to Dagger from a repository provider; create
 * wraps a provider in a factory, and newInstance builds a view model from a repository already in
 * hand.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.UploadContentHistoryRepository;

import javax.inject.Provider;

public final class UploadContentHistoryViewModel_Factory implements Factory<UploadContentHistoryViewModel> {
  private final Provider<UploadContentHistoryRepository> repositoryProvider;

  public UploadContentHistoryViewModel_Factory(
      Provider<UploadContentHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadContentHistoryViewModel get() {
    // Asks the provider for a repository on every call, and newInstance always constructs a new
    // view model.
    return newInstance(repositoryProvider.get());
  }

  public static UploadContentHistoryViewModel_Factory create(
      Provider<UploadContentHistoryRepository> repositoryProvider) {
    return new UploadContentHistoryViewModel_Factory(repositoryProvider);
  }

  public static UploadContentHistoryViewModel newInstance(
      UploadContentHistoryRepository repository) {
    return new UploadContentHistoryViewModel(repository);
  }
}
