/*
 * Wraps KeyModule.provide() for TeacherMessageViewModel's key as a Dagger Factory, so get() boxes
 * the true it returns into a Boolean.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeacherMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherMessageViewModel_HiltModules.KeyModule.provide();
  }

  // Nested holder class defers creating INSTANCE until create() first touches it.
  private static final class InstanceHolder {
    private static final TeacherMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
