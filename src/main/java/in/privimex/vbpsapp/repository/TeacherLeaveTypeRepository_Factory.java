/*
 * Creates TeacherLeaveTypeRepository instances for dependency injection, feeding a
 * TeacherNetworkAPI, a SessionManagement and a Context from providers into the repository
 * constructor. Calls flow from create to get to newInstance, and the factory holds no state beyond
 * its three final provider fields.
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
public final class TeacherLeaveTypeRepository_Factory implements Factory<TeacherLeaveTypeRepository> {
  // Final and set once in the constructor, so the factory cannot be pointed at another API after
  // creation.
  private final Provider<TeacherNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public TeacherLeaveTypeRepository_Factory(Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherLeaveTypeRepository get() {
    // Fetches the providers in declaration order and returns a freshly constructed repository each
    // time.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static TeacherLeaveTypeRepository_Factory create(
      Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    return new TeacherLeaveTypeRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  // Builds the repository directly from values the caller supplies.
  public static TeacherLeaveTypeRepository newInstance(TeacherNetworkAPI networkApi,
      SessionManagement sessionManagement, Context context) {
    return new TeacherLeaveTypeRepository(networkApi, sessionManagement, context);
  }
}
