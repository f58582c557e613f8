/*
 * Supplies TeacherWorkHistoryRepository objects to Dagger by storing providers for a network API,
 * a session manager and a Context, then resolving them in get() and passing the values through
 * newInstance to the repository constructor.
 */
package in.privimex.vbpsapp.repository;

import android.content.Context;

import dagger.internal.Factory;

import in.privimex.vbpsapp.api.TeacherNetworkAPI;
import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class TeacherWorkHistoryRepository_Factory implements Factory<TeacherWorkHistoryRepository> {
  /**
   * Kept as a provider so the API is fetched only when get() runs.
   */
  private final Provider<TeacherNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public TeacherWorkHistoryRepository_Factory(Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider, Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherWorkHistoryRepository get() {
    // Resolution runs left to right (API, session, Context), and each call returns a newly
    // constructed repository.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static TeacherWorkHistoryRepository_Factory create(
      Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider, Provider<Context> contextProvider) {
    return new TeacherWorkHistoryRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  /**
   * Constructs the repository from dependencies the caller already has, bypassing the providers.
   */
  public static TeacherWorkHistoryRepository newInstance(TeacherNetworkAPI networkAPI,
      SessionManagement sessionManagement, Context context) {
    return new TeacherWorkHistoryRepository(networkAPI, sessionManagement, context);
  }
}
