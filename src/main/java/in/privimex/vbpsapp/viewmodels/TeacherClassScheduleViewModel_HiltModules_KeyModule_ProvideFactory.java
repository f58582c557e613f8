/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>. Callers share one instance, which
 * create() hands out.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class TeacherClassScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeacherClassScheduleViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherClassScheduleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder on the first create() call, so INSTANCE is built once, lazily, and
   * safely across threads.
   */
  private static final class InstanceHolder {
    private static final TeacherClassScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherClassScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
