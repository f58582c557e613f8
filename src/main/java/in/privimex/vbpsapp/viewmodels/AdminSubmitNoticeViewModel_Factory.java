/*
 * Supplies AdminSubmitNoticeViewModel objects to Dagger. The factory keeps a provider of
 * AdminSubmitNoticeRepository, and each get fetches a repository from it and passes it to
 * newInstance, which calls the view model constructor, so every call returns a new view model.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.AdminSubmitNoticeRepository;

import javax.inject.Provider;

public final class AdminSubmitNoticeViewModel_Factory implements Factory<AdminSubmitNoticeViewModel> {
  private final Provider<AdminSubmitNoticeRepository> repositoryProvider;

  public AdminSubmitNoticeViewModel_Factory(
      Provider<AdminSubmitNoticeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdminSubmitNoticeViewModel get() {
    // The provider is consulted here on every call, not at construction.
    return newInstance(repositoryProvider.get());
  }

  public static AdminSubmitNoticeViewModel_Factory create(
      Provider<AdminSubmitNoticeRepository> repositoryProvider) {
    return new AdminSubmitNoticeViewModel_Factory(repositoryProvider);
  }

  public static AdminSubmitNoticeViewModel newInstance(AdminSubmitNoticeRepository repository) {
    return new AdminSubmitNoticeViewModel(repository);
  }
}
