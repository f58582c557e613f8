/*
 * Builds SubjectListRepository instances, which depend on a TeacherNetworkAPI rather than the
 * student API, together with a SessionManagement and a Context. create stores the providers, get
 * resolves them lazily, and newInstance does the actual construction.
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
public final class SubjectListRepository_Factory implements Factory<SubjectListRepository> {
  // Typed to TeacherNetworkAPI, matching the first parameter of the SubjectListRepository
  // constructor.
  private final Provider<TeacherNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public SubjectListRepository_Factory(Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubjectListRepository get() {
    // No null checks are made here, so a provider passed as null throws a NullPointerException at
    // its first get, not when the factory is built. Every call returns a separate repository.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static SubjectListRepository_Factory create(
      Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    return new SubjectListRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  // Static, so a repository can be built from values the caller already holds.
  public static SubjectListRepository newInstance(TeacherNetworkAPI networkApi,
      SessionManagement sessionManagement, Context context) {
    return new SubjectListRepository(networkApi, sessionManagement, context);
  }
}
