/*
 * Produces TeacherMessageRepository instances, each receiving a TeacherNetworkAPI, a
 * SessionManagement and a Context resolved from injected providers. The providers are captured
 * once; get then fetches them and delegates construction to the static newInstance.
 */
package in.privimex.vbpsapp.repository;

import android.content.Context;

import dagger.internal.Factory;

import in.privimex.vbpsapp.api.TeacherNetworkAPI;
import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherMessageRepository_Factory implements Factory<TeacherMessageRepository> {
  private final Provider<TeacherNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  // Performs no validation, so a null provider is accepted here and only fails later when get
  // dereferences it.
  public TeacherMessageRepository_Factory(Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherMessageRepository get() {
    // Yields a separate repository per call, querying each provider again in argument order.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static TeacherMessageRepository_Factory create(
      Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    return new TeacherMessageRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  // Accepts already resolved values, so construction can happen without providers.
  public static TeacherMessageRepository newInstance(TeacherNetworkAPI networkApi,
      SessionManagement sessionManagement, Context context) {
    return new TeacherMessageRepository(networkApi, sessionManagement, context);
  }
}
