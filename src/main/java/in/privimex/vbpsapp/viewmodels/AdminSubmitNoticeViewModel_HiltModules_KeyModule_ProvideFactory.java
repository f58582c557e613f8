/*
 * Turns KeyModule.provide into a Dagger Factory of Boolean. create returns one shared instance,
 * and both get and provide return KeyModule's value, true.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class AdminSubmitNoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdminSubmitNoticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdminSubmitNoticeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Being in a holder class, INSTANCE is created on the first create call.
   */
  private static final class InstanceHolder {
    private static final AdminSubmitNoticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdminSubmitNoticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
