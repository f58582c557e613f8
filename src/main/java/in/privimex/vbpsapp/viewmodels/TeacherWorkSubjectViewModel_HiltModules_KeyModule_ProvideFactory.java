/*
 * Dagger Factory for TeacherWorkSubjectViewModel's key-set entry: get() forwards to the static
 * provide(), which calls KeyModule.provide() and returns true.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherWorkSubjectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Hands out the single instance built lazily by InstanceHolder, since the factory holds no
  // state.
  public static TeacherWorkSubjectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherWorkSubjectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TeacherWorkSubjectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherWorkSubjectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
