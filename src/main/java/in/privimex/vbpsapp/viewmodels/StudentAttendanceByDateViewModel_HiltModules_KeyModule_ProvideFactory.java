/*
 * Exposes KeyModule's constant true for StudentAttendanceByDateViewModel as a Dagger Factory of
 * Boolean. get() boxes the value from the static provide(), which just forwards to
 * KeyModule.provide().
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudentAttendanceByDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudentAttendanceByDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudentAttendanceByDateViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single stateless instance, created when create() first loads this class.
  private static final class InstanceHolder {
    private static final StudentAttendanceByDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentAttendanceByDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
