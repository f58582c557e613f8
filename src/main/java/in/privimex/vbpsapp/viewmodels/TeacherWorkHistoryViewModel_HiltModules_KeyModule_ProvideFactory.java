/*
 * Dagger Factory that forwards to KeyModule.provide() for TeacherWorkHistoryViewModel's key,
 * boxing its true result in get().
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherWorkHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeacherWorkHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherWorkHistoryViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class defers building INSTANCE to the first create() call; every later call gets the
  // same object.
  private static final class InstanceHolder {
    private static final TeacherWorkHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherWorkHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
