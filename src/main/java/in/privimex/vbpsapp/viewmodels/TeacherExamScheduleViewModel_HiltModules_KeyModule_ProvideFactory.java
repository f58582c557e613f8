/*
 * Gives Dagger a Factory<Boolean> for the TeacherExamScheduleViewModel key flag. It delegates to
 * KeyModule.provide() and reuses one lazily created instance.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class TeacherExamScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * create() takes no arguments and allocates nothing, because the flag needs no dependencies.
   */
  public static TeacherExamScheduleViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherExamScheduleViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TeacherExamScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherExamScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
