/*
 * Supplies StudentWorkRepository objects to Dagger. Three injected providers yield a
 * StudentNetworkAPI, a SessionManagement and a Context, and newInstance passes them to the
 * repository constructor. Callers obtain the factory through create and then call get whenever a
 * repository is needed.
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
public final class StudentWorkRepository_Factory implements Factory<StudentWorkRepository> {
  // Stored as a provider rather than a value, so the API is resolved only when get runs.
  private final Provider<StudentNetworkAPI> networkAPIProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public StudentWorkRepository_Factory(Provider<StudentNetworkAPI> networkAPIProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StudentWorkRepository get() {
    // Resolves the providers left to right and builds a new repository on every call; nothing is
    // cached here.
    return newInstance(networkAPIProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static StudentWorkRepository_Factory create(
      Provider<StudentNetworkAPI> networkAPIProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    return new StudentWorkRepository_Factory(networkAPIProvider, sessionManagementProvider, contextProvider);
  }

  public static StudentWorkRepository newInstance(StudentNetworkAPI networkAPI,
      SessionManagement sessionManagement, Context context) {
    return new StudentWorkRepository(networkAPI, sessionManagement, context);
  }
}
