/*
 * Dagger Factory supplying the true flag for TeacherNoticeViewModel's key; get() defers to the
 * static provide(), which calls KeyModule.provide().
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherNoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Stateless, so every caller gets the same instance, built once by InstanceHolder on first call.
  public static TeacherNoticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherNoticeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TeacherNoticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherNoticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
