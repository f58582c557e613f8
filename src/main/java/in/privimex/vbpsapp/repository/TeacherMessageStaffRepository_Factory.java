/*
 * Creates TeacherMessageStaffRepository objects from a TeacherNetworkAPI, a SessionManagement and
 * a Context, each taken from a provider. create returns a factory holding the providers, get
 * resolves them whenever a repository is requested, and newInstance performs the constructor call.
 */
package in.privimex.vbpsapp.repository;

import android.content.Context;

import dagger.internal.Factory;

import in.privimex.vbpsapp.api.TeacherNetworkAPI;
import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

/**
 * Silences unchecked and raw type warnings for the whole factory class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherMessageStaffRepository_Factory implements Factory<TeacherMessageStaffRepository> {
  private final Provider<TeacherNetworkAPI> networkApiProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public TeacherMessageStaffRepository_Factory(Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherMessageStaffRepository get() {
    // Queries the network, session and context providers in that order and builds a new repository
    // each time; results are not cached.
    return newInstance(networkApiProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  public static TeacherMessageStaffRepository_Factory create(
      Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<SessionManagement> sessionManagementProvider,
      Provider<Context> contextProvider) {
    return new TeacherMessageStaffRepository_Factory(networkApiProvider, sessionManagementProvider, contextProvider);
  }

  // Static, so construction from resolved values needs no factory instance.
  public static TeacherMessageStaffRepository newInstance(TeacherNetworkAPI networkApi,
      SessionManagement sessionManagement, Context context) {
    return new TeacherMessageStaffRepository(networkApi, sessionManagement, context);
  }
}
