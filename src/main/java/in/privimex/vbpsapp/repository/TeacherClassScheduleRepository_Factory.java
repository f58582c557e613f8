/*
 * Provides TeacherClassScheduleRepository instances to Dagger, each built from a
 * TeacherNetworkAPI, a SessionManagement and a Context taken from injected providers. The factory
 * holds only the providers; values are fetched on each get call and forwarded to newInstance.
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
public final class TeacherClassScheduleRepository_Factory implements Factory<TeacherClassScheduleRepository> {
  private final Provider<TeacherNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public TeacherClassScheduleRepository_Factory(Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherClassScheduleRepository get() {
    // Returns a new repository on each call instead of reusing one, so this class alone never
    // hands out the same object twice.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  // Equivalent to calling the public constructor with the same three providers.
  public static TeacherClassScheduleRepository_Factory create(
      Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    return new TeacherClassScheduleRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  // Static entry point for construction with dependencies that are already resolved, bypassing the
  // providers.
  public static TeacherClassScheduleRepository newInstance(TeacherNetworkAPI networkApi,
      SessionManagement sessionManagement, Context context) {
    return new TeacherClassScheduleRepository(networkApi, sessionManagement, context);
  }
}
