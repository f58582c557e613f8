/*
 * Creates TeacherAttendanceStudentRepository objects from a TeacherNetworkAPI, a SessionManagement
 * and an Android Context supplied by providers. Control flows from create, which captures the
 * providers, to get, which resolves each one and delegates the constructor call to newInstance.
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
public final class TeacherAttendanceStudentRepository_Factory implements Factory<TeacherAttendanceStudentRepository> {
  private final Provider<TeacherNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  // Only stores the providers; nothing is resolved yet, so building the factory touches none of
  // the dependencies.
  public TeacherAttendanceStudentRepository_Factory(
      Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherAttendanceStudentRepository get() {
    // Arguments are evaluated left to right, so the network API is resolved before the session and
    // the context; every call yields a separate repository.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static TeacherAttendanceStudentRepository_Factory create(
      Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    return new TeacherAttendanceStudentRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  public static TeacherAttendanceStudentRepository newInstance(TeacherNetworkAPI networkApi,
      SessionManagement sessionManagement, Context context) {
    return new TeacherAttendanceStudentRepository(networkApi, sessionManagement, context);
  }
}
