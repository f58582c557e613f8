/*
 * Supplies TeacherMainRepository objects built from a TeacherNetworkAPI, a SessionManagement and
 * an Android Context held as providers. create wraps the providers, get resolves them on demand,
 * and newInstance carries out the constructor call with the resolved values.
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
public final class TeacherMainRepository_Factory implements Factory<TeacherMainRepository> {
  // Resolution is deferred: this provider is consulted only when get runs, not when the factory is
  // made.
  private final Provider<TeacherNetworkAPI> networkAPIProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public TeacherMainRepository_Factory(Provider<TeacherNetworkAPI> networkAPIProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherMainRepository get() {
    // Evaluates the providers left to right and returns a new repository on every call; no
    // instance is cached.
    return newInstance(networkAPIProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static TeacherMainRepository_Factory create(
      Provider<TeacherNetworkAPI> networkAPIProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    return new TeacherMainRepository_Factory(networkAPIProvider, sessionManagementProvider, contextProvider);
  }

  // Usable directly when all three values are already available.
  public static TeacherMainRepository newInstance(TeacherNetworkAPI networkAPI,
      SessionManagement sessionManagement, Context context) {
    return new TeacherMainRepository(networkAPI, sessionManagement, context);
  }
}
