/*
 * Builds TeacherListRepository instances, which take an AdminNetworkAPI instead of a teacher or
 * student client, along with a SessionManagement and a Context. Providers are stored at creation
 * and queried only inside get, and newInstance passes the resulting values to the constructor.
 */
package in.privimex.vbpsapp.repository;

import android.content.Context;

import dagger.internal.Factory;

import in.privimex.vbpsapp.api.AdminNetworkAPI;
import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherListRepository_Factory implements Factory<TeacherListRepository> {
  // Supplies the AdminNetworkAPI expected as the first constructor argument of
  // TeacherListRepository.
  private final Provider<AdminNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public TeacherListRepository_Factory(Provider<AdminNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherListRepository get() {
    // Resolves the providers afresh on each call and constructs a new repository, so nothing is
    // reused between calls here.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static TeacherListRepository_Factory create(Provider<AdminNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    return new TeacherListRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  // Callable with resolved values, skipping the providers.
  public static TeacherListRepository newInstance(AdminNetworkAPI networkApi,
      SessionManagement sessionManagement, Context context) {
    return new TeacherListRepository(networkApi, sessionManagement, context);
  }
}
