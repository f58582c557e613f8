/*
 * Dagger Factory for the boolean that KeyModule provides under TeacherMessageStudentViewModel's
 * key; get() and provide() both forward to KeyModule.provide(), so the result is always true.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherMessageStudentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the one lazily created shared instance, since the factory holds no state.
  public static TeacherMessageStudentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherMessageStudentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TeacherMessageStudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherMessageStudentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
