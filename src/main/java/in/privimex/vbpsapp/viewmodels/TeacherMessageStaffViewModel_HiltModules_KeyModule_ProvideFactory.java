/*
 * Dagger Factory that supplies the boolean entry for TeacherMessageStaffViewModel's key by
 * delegating to KeyModule.provide(), which returns true; create() hands out one shared instance.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherMessageStaffViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeacherMessageStaffViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherMessageStaffViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM builds INSTANCE on first use of create(), with no locking code here.
  private static final class InstanceHolder {
    private static final TeacherMessageStaffViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherMessageStaffViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
