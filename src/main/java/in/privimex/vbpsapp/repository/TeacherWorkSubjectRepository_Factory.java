/*
 * Supplies TeacherWorkSubjectRepository objects to Dagger; three providers are stored up front,
 * and get() resolves the network API, session manager and Context, then passes them through
 * newInstance to the repository constructor.
 */
package in.privimex.vbpsapp.repository;

import android.content.Context;

import dagger.internal.Factory;

import in.privimex.vbpsapp.api.TeacherNetworkAPI;
import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class TeacherWorkSubjectRepository_Factory implements Factory<TeacherWorkSubjectRepository> {
  /**
   * Unresolved until get(), so constructing the factory fetches nothing.
   */
  private final Provider<TeacherNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public TeacherWorkSubjectRepository_Factory(Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider, Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherWorkSubjectRepository get() {
    // The providers are called in argument order (API, session, Context), and every call builds a
    // new repository object.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static TeacherWorkSubjectRepository_Factory create(
      Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider, Provider<Context> contextProvider) {
    return new TeacherWorkSubjectRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  /**
   * Builds the repository straight from resolved dependencies, without touching the providers.
   */
  public static TeacherWorkSubjectRepository newInstance(TeacherNetworkAPI networkAPI,
      SessionManagement sessionManagement, Context context) {
    return new TeacherWorkSubjectRepository(networkAPI, sessionManagement, context);
  }
}
