/*
 * Exposes KeyModule.provide() for TeacherProfileViewModel as a Dagger Factory<Boolean>; the value
 * is always true and there is nothing to inject.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeacherProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherProfileViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: INSTANCE is created when create() first runs and then reused.
  private static final class InstanceHolder {
    private static final TeacherProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
