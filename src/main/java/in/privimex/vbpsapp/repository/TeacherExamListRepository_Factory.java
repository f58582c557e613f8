/*
 * Assembles TeacherExamListRepository objects from a StudentNetworkAPI, a SessionManagement and a
 * Context, each drawn from a provider when get is called. create captures the providers, and
 * newInstance performs the plain constructor call.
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
public final class TeacherExamListRepository_Factory implements Factory<TeacherExamListRepository> {
  // Supplies a StudentNetworkAPI, the type the TeacherExamListRepository constructor takes as its
  // first argument.
  private final Provider<StudentNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public TeacherExamListRepository_Factory(Provider<StudentNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherExamListRepository get() {
    // Resolves all three providers on each call and constructs a fresh repository from them; no
    // result is cached.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static TeacherExamListRepository_Factory create(
      Provider<StudentNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    return new TeacherExamListRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  // Lets callers with resolved values build the repository without going through providers.
  public static TeacherExamListRepository newInstance(StudentNetworkAPI networkApi,
      SessionManagement sessionManagement, Context context) {
    return new TeacherExamListRepository(networkApi, sessionManagement, context);
  }
}
