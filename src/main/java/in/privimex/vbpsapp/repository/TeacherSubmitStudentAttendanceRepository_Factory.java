/*
 * Supplies TeacherSubmitStudentAttendanceRepository objects to Dagger: the constructor or create
 * stores three providers, and get() resolves the network API, session manager and Context before
 * passing them through newInstance to the repository constructor.
 */
package in.privimex.vbpsapp.repository;

import android.content.Context;

import dagger.internal.Factory;

import in.privimex.vbpsapp.api.TeacherNetworkAPI;
import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class TeacherSubmitStudentAttendanceRepository_Factory implements Factory<TeacherSubmitStudentAttendanceRepository> {
  /**
   * Stored unresolved; nothing is fetched while the factory is being built.
   */
  private final Provider<TeacherNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public TeacherSubmitStudentAttendanceRepository_Factory(
      Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider, Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherSubmitStudentAttendanceRepository get() {
    // Providers are asked in argument order (API, session, Context), and a new repository object
    // is built on every call.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  /**
   * Static shortcut equivalent to the constructor, with the same provider order.
   */
  public static TeacherSubmitStudentAttendanceRepository_Factory create(
      Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider, Provider<Context> contextProvider) {
    return new TeacherSubmitStudentAttendanceRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  /**
   * Lets callers holding the three dependencies build the repository without providers.
   */
  public static TeacherSubmitStudentAttendanceRepository newInstance(TeacherNetworkAPI networkAPI,
      SessionManagement sessionManagement, Context context) {
    return new TeacherSubmitStudentAttendanceRepository(networkAPI, sessionManagement, context);
  }
}
