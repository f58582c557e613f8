/*
 * Produces TeacherExamScheduleRepository objects, wiring in a StudentNetworkAPI, a
 * SessionManagement and an Android Context obtained from providers. The constructor or create
 * stores the providers, get resolves them, and the resulting values go through newInstance to the
 * repository constructor.
 */
package in.privimex.vbpsapp.repository;

import android.content.Context;

import dagger.internal.Factory;

import in.privimex.vbpsapp.api.StudentNetworkAPI;
import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherExamScheduleRepository_Factory implements Factory<TeacherExamScheduleRepository> {
  // Provides the StudentNetworkAPI, the network type this repository is constructed with.
  private final Provider<StudentNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public TeacherExamScheduleRepository_Factory(Provider<StudentNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherExamScheduleRepository get() {
    // Each call re-queries the providers and builds a distinct repository; a null provider
    // surfaces here as a NullPointerException.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static TeacherExamScheduleRepository_Factory create(
      Provider<StudentNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    return new TeacherExamScheduleRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  // Performs the construction itself, so it can also be called with values that do not come from
  // providers.
  public static TeacherExamScheduleRepository newInstance(StudentNetworkAPI networkApi,
      SessionManagement sessionManagement, Context context) {
    return new TeacherExamScheduleRepository(networkApi, sessionManagement, context);
  }
}
