/*
 * Builds TeacherHomeRepository instances from four dependencies: a StudentNetworkAPI, a
 * TeacherNetworkAPI, a SessionManagement and a Context, each held as a provider. create stores the
 * providers, and get resolves them in that order. newInstance then hands the four values to the
 * repository constructor in the same order.
 */
package in.privimex.vbpsapp.repository;

import android.content.Context;

import dagger.internal.Factory;

import in.privimex.vbpsapp.api.StudentNetworkAPI;
import in.privimex.vbpsapp.api.TeacherNetworkAPI;
import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherHomeRepository_Factory implements Factory<TeacherHomeRepository> {
  // The student and teacher API providers are kept separately because the constructor takes both
  // clients as distinct parameters.
  private final Provider<StudentNetworkAPI> studentNetworkApiProvider;

  private final Provider<TeacherNetworkAPI> teacherNetworkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public TeacherHomeRepository_Factory(Provider<StudentNetworkAPI> studentNetworkApiProvider,
      Provider<TeacherNetworkAPI> teacherNetworkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    this.studentNetworkApiProvider = studentNetworkApiProvider;
    this.teacherNetworkApiProvider = teacherNetworkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherHomeRepository get() {
    // Resolves four providers per call, student API first and context last, and returns a new
    // repository each time.
    return newInstance(studentNetworkApiProvider.get(), teacherNetworkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static TeacherHomeRepository_Factory create(
      Provider<StudentNetworkAPI> studentNetworkApiProvider,
      Provider<TeacherNetworkAPI> teacherNetworkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    return new TeacherHomeRepository_Factory(studentNetworkApiProvider, teacherNetworkApiProvider, sessionManagementProvider, contextProvider);
  }

  // The parameter order (student API, teacher API, session, context) mirrors the constructor call
  // below.
  public static TeacherHomeRepository newInstance(StudentNetworkAPI studentNetworkApi,
      TeacherNetworkAPI teacherNetworkApi, SessionManagement sessionManagement, Context context) {
    return new TeacherHomeRepository(studentNetworkApi, teacherNetworkApi, sessionManagement, context);
  }
}
