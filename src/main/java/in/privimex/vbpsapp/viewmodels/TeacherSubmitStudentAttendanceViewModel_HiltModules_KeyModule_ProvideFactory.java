/*
 * Dagger Factory<Boolean> for TeacherSubmitStudentAttendanceViewModel's key entry; get() and
 * provide() both end in KeyModule.provide(), which returns true.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherSubmitStudentAttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the holder's single instance rather than a new factory, as the factory carries no
  // state.
  public static TeacherSubmitStudentAttendanceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherSubmitStudentAttendanceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TeacherSubmitStudentAttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherSubmitStudentAttendanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
