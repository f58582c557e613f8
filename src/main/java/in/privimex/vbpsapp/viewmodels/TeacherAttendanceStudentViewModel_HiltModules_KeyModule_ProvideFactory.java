/*
 * Adapts KeyModule.provide into a Dagger factory. create returns the same single instance on every
 * call, and get returns the boxed constant true from provide.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class TeacherAttendanceStudentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeacherAttendanceStudentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherAttendanceStudentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first touches this holder, and JVM class initialization
   * guarantees that happens exactly once.
   */
  private static final class InstanceHolder {
    private static final TeacherAttendanceStudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherAttendanceStudentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
