/*
 * Supplies TeacherMessageStudentRepository objects to Dagger by resolving a network API, a session
 * manager and a Context from stored providers and passing them to the repository constructor
 * through newInstance.
 */
package in.privimex.vbpsapp.repository;

import android.content.Context;

import dagger.internal.Factory;

import in.privimex.vbpsapp.api.TeacherNetworkAPI;
import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class TeacherMessageStudentRepository_Factory implements Factory<TeacherMessageStudentRepository> {
  /**
   * Providers are kept unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<TeacherNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public TeacherMessageStudentRepository_Factory(Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider, Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherMessageStudentRepository get() {
    // Arguments resolve left to right (API, then session, then Context), and every call constructs
    // a new repository object.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static TeacherMessageStudentRepository_Factory create(
      Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider, Provider<Context> contextProvider) {
    return new TeacherMessageStudentRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  /**
   * Builds the repository from dependencies the caller already holds, skipping the providers
   * entirely.
   */
  public static TeacherMessageStudentRepository newInstance(TeacherNetworkAPI networkAPI,
      SessionManagement sessionManagement, Context context) {
    return new TeacherMessageStudentRepository(networkAPI, sessionManagement, context);
  }
}
