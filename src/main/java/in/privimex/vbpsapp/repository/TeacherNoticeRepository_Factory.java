/*
 * Supplies TeacherNoticeRepository objects to Dagger from four providers (network API,
 * StudentDatabase, session manager, Context), resolving them only when get() runs and handing the
 * values to newInstance, which calls the repository constructor.
 */
package in.privimex.vbpsapp.repository;

import android.content.Context;

import dagger.internal.Factory;

import in.privimex.vbpsapp.api.TeacherNetworkAPI;
import in.privimex.vbpsapp.db.StudentDatabase;
import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class TeacherNoticeRepository_Factory implements Factory<TeacherNoticeRepository> {
  private final Provider<TeacherNetworkAPI> networkApiProvider;

  /**
   * The database provider sits second, matching the constructor's parameter order; because each
   * provider has a distinct type, a swapped order would fail to compile rather than pass the wrong
   * object.
   */
  private final Provider<StudentDatabase> databaseProvider;

  private final Provider<SessionManagement> sessionManagementProvider;

  private final Provider<Context> contextProvider;

  public TeacherNoticeRepository_Factory(Provider<TeacherNetworkAPI> networkApiProvider,
      Provider<StudentDatabase> databaseProvider,
      Provider<SessionManagement> sessionManagementProvider, Provider<Context> contextProvider) {
    this.networkApiProvider = networkApiProvider;
    this.databaseProvider = databaseProvider;
    this.sessionManagementProvider = sessionManagementProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherNoticeRepository get() {
    // Each call asks all four providers in argument order (API, database, session, Context) and
    // constructs a new repository object.
    return newInstance(networkApiProvider.get(), databaseProvider.get(), sessionManagementProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static TeacherNoticeRepository_Factory create(
      Provider<TeacherNetworkAPI> networkApiProvider, Provider<StudentDatabase> databaseProvider,
      Provider<SessionManagement> sessionManagementProvider, Provider<Context> contextProvider) {
    return new TeacherNoticeRepository_Factory(networkApiProvider, databaseProvider, sessionManagementProvider, contextProvider);
  }

  public static TeacherNoticeRepository newInstance(TeacherNetworkAPI networkAPI,
      StudentDatabase database, SessionManagement sessionManagement, Context context) {
    return new TeacherNoticeRepository(networkAPI, database, sessionManagement, context);
  }
}
