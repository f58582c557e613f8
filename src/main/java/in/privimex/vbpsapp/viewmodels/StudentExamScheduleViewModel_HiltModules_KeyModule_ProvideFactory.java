/*
 * Supplies KeyModule's constant true for StudentExamScheduleViewModel as a Dagger Factory of
 * Boolean. get() boxes provide(), which forwards to KeyModule.provide(), and create() shares one
 * instance.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudentExamScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudentExamScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudentExamScheduleViewModel_HiltModules.KeyModule.provide();
  }

  // Lazily created on first use of create(), under Java's class initialization rules.
  private static final class InstanceHolder {
    private static final StudentExamScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentExamScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
