/*
 * Sets a TeacherSubmitStudentAttendanceActivity's sessionManagement field via Dagger's
 * MembersInjector interface. The provider passed in is kept; each injectMembers call takes one
 * value from it and delegates to the static injectSessionManagement, which stores it on the
 * activity. The field holds its earlier value until injection happens.
 */
package in.privimex.vbpsapp.ui.teacher.activities;

import dagger.MembersInjector;

import in.privimex.vbpsapp.utils.SessionManagement;

import javax.inject.Provider;

public final class TeacherSubmitStudentAttendanceActivity_MembersInjector implements MembersInjector<TeacherSubmitStudentAttendanceActivity> {
  /**
   * Kept for reuse; get is called only during injectMembers.
   */
  private final Provider<SessionManagement> sessionManagementProvider;

  public TeacherSubmitStudentAttendanceActivity_MembersInjector(
      Provider<SessionManagement> sessionManagementProvider) {
    this.sessionManagementProvider = sessionManagementProvider;
  }

  /**
   * Static factory wrapping the provider in a new injector per call.
   */
  public static MembersInjector<TeacherSubmitStudentAttendanceActivity> create(
      Provider<SessionManagement> sessionManagementProvider) {
    return new TeacherSubmitStudentAttendanceActivity_MembersInjector(sessionManagementProvider);
  }

  @Override
  public void injectMembers(TeacherSubmitStudentAttendanceActivity instance) {
    // One get per call; whether instances repeat depends on the provider.
    injectSessionManagement(instance, sessionManagementProvider.get());
  }

  public static void injectSessionManagement(TeacherSubmitStudentAttendanceActivity instance,
      SessionManagement sessionManagement) {
    // Field is written directly, so it must be reachable from this package.
    instance.sessionManagement = sessionManagement;
  }
}
