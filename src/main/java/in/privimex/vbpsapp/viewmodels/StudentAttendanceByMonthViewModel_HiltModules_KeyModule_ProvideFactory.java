/*
 * Wraps KeyModule's constant true for StudentAttendanceByMonthViewModel in a Dagger Factory of
 * Boolean. Both get() and provide() end in KeyModule.provide(), and create() returns one shared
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
public final class StudentAttendanceByMonthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudentAttendanceByMonthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudentAttendanceByMonthViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is built lazily, the first time create() touches this holder class.
  private static final class InstanceHolder {
    private static final StudentAttendanceByMonthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentAttendanceByMonthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
