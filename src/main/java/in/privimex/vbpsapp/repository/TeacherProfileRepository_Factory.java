/*
 * Supplies TeacherProfileRepository objects to Dagger by resolving a network API, a session
 * manager and a Context from stored providers and passing them to the repository constructor via
 * newInstance.
 */
package in.privimex.vbpsapp.repository;

import android.content.Context;

import dagger.internal.Factory;

import in.privimex.vbpsapp.api.TeacherNetworkAPI;
import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class TeacherProfileRepository_Factory implements Factory<TeacherProfileRepository> {
  /**
   * Held as providers so each dependency is looked up at get() time rather than at factory
   * construction.
   */
  private final Provider<TeacherNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public TeacherProfileRepository_Factory(Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider, Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherProfileRepository get() {
    // The three providers are called left to right, and every call produces a new repository
    // object.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static TeacherProfileRepository_Factory create(
      Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider, Provider<Context> contextProvider) {
    return new TeacherProfileRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  /**
   * Constructs the repository directly from already resolved dependencies, with no provider
   * lookup.
   */
  public static TeacherProfileRepository newInstance(TeacherNetworkAPI networkAPI,
      SessionManagement sessionManagement, Context context) {
    return new TeacherProfileRepository(networkAPI, sessionManagement, context);
  }
}
