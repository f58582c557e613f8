/*
 * Adapts KeyModule.provide() for TeacherHomeViewModel into a Factory<Boolean>. One shared instance
 * is created lazily.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class TeacherHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeacherHomeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this nested class first loads, which happens inside create().
   */
  private static final class InstanceHolder {
    private static final TeacherHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
