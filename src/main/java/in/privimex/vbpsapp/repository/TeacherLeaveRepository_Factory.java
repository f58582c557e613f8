/*
 * Supplies TeacherLeaveRepository objects built from a TeacherNetworkAPI, a SessionManagement and
 * a Context. The three providers are captured by create or the constructor and resolved only when
 * get is called, after which newInstance invokes the repository constructor.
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
public final class TeacherLeaveRepository_Factory implements Factory<TeacherLeaveRepository> {
  private final Provider<TeacherNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public TeacherLeaveRepository_Factory(Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherLeaveRepository get() {
    // Produces an independent repository on every call. If several parts of the app need to share
    // one instance, that sharing has to come from scoping outside this class.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static TeacherLeaveRepository_Factory create(
      Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    return new TeacherLeaveRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  // Accepts resolved values directly and contains the only constructor call.
  public static TeacherLeaveRepository newInstance(TeacherNetworkAPI networkApi,
      SessionManagement sessionManagement, Context context) {
    return new TeacherLeaveRepository(networkApi, sessionManagement, context);
  }
}
