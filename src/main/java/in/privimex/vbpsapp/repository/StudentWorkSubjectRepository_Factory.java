/*
 * Supplies StudentWorkSubjectRepository objects to Dagger. It resolves a StudentNetworkAPI, a
 * SessionManagement and a Context from its providers and passes them, in that order, to the
 * repository constructor through newInstance. The static create method only wraps the three
 * providers, and no dependency is fetched until get runs.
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
public final class StudentWorkSubjectRepository_Factory implements Factory<StudentWorkSubjectRepository> {
  private final Provider<StudentNetworkAPI> networkAPIProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public StudentWorkSubjectRepository_Factory(Provider<StudentNetworkAPI> networkAPIProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StudentWorkSubjectRepository get() {
    // Each call asks every provider again and returns a fresh repository, so any sharing of
    // instances depends on what the providers themselves return.
    return newInstance(networkAPIProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static StudentWorkSubjectRepository_Factory create(
      Provider<StudentNetworkAPI> networkAPIProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    return new StudentWorkSubjectRepository_Factory(networkAPIProvider, sessionManagementProvider, contextProvider);
  }

  // Usable without providers, for example when the caller already holds all three values.
  public static StudentWorkSubjectRepository newInstance(StudentNetworkAPI networkAPI,
      SessionManagement sessionManagement, Context context) {
    return new StudentWorkSubjectRepository(networkAPI, sessionManagement, context);
  }
}
