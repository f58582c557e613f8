/*
 * Supplies KeyModule's constant true for StudentClassScheduleViewModel as a Dagger Factory of
 * Boolean. Both get() and provide() delegate to KeyModule.provide(), and create() shares one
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
public final class StudentClassScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudentClassScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudentClassScheduleViewModel_HiltModules.KeyModule.provide();
  }

  // Created on first access through create(), following Java's lazy class initialization.
  private static final class InstanceHolder {
    private static final StudentClassScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentClassScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
