/*
 * Offers KeyModule's constant true for StudentAttendanceViewModel as a Dagger Factory of Boolean.
 * get() boxes the result of provide(), which forwards to KeyModule.provide().
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudentAttendanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudentAttendanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudentAttendanceViewModel_HiltModules.KeyModule.provide();
  }

  // Lazily holds the one stateless instance that create() always returns.
  private static final class InstanceHolder {
    private static final StudentAttendanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentAttendanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
