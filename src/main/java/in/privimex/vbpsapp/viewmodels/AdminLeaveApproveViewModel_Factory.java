/*
 * Creates AdminLeaveApproveViewModel instances for Dagger. create() stores a provider of
 * AdminLeaveApproveRepository, and every get() takes a repository from that provider and hands it
 * to newInstance, which calls the view model constructor.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

import in.privimex.vbpsapp.repository.AdminLeaveApproveRepository;

import javax.inject.Provider;

public final class AdminLeaveApproveViewModel_Factory implements Factory<AdminLeaveApproveViewModel> {
  private final Provider<AdminLeaveApproveRepository> repositoryProvider;

  public AdminLeaveApproveViewModel_Factory(
      Provider<AdminLeaveApproveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdminLeaveApproveViewModel get() {
    // The provider is asked once per get(), so whether repositories are reused depends on how it
    // is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AdminLeaveApproveViewModel_Factory create(
      Provider<AdminLeaveApproveRepository> repositoryProvider) {
    return new AdminLeaveApproveViewModel_Factory(repositoryProvider);
  }

  public static AdminLeaveApproveViewModel newInstance(AdminLeaveApproveRepository repository) {
    return new AdminLeaveApproveViewModel(repository);
  }
}
