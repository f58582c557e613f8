/*
 * Supplies UploadContentHistoryRepository objects to Dagger by keeping providers for a network
 * API, a session manager and a Context, resolving them in get() and passing the results through
 * newInstance to the repository constructor.
 */
package in.privimex.vbpsapp.repository;

import android.content.Context;

import dagger.internal.Factory;

import in.privimex.vbpsapp.api.TeacherNetworkAPI;
import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class UploadContentHistoryRepository_Factory implements Factory<UploadContentHistoryRepository> {
  /**
   * Held as a provider so the API is only looked up when get() runs.
   */
  private final Provider<TeacherNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public UploadContentHistoryRepository_Factory(Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider, Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadContentHistoryRepository get() {
    // Arguments are resolved left to right (API, session, Context), and a new repository object
    // results from each call.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static UploadContentHistoryRepository_Factory create(
      Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider, Provider<Context> contextProvider) {
    return new UploadContentHistoryRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  /**
   * Creates the repository from dependencies the caller already holds, skipping provider lookup.
   */
  public static UploadContentHistoryRepository newInstance(TeacherNetworkAPI networkAPI,
      SessionManagement sessionManagement, Context context) {
    return new UploadContentHistoryRepository(networkAPI, sessionManagement, context);
  }
}
