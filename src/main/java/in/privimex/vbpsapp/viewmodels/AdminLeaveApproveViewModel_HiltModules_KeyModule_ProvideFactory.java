/*
 * Supplies the true key-set entry for AdminLeaveApproveViewModel. create() returns a single shared
 * instance kept in InstanceHolder, while get() and provide() forward to KeyModule.provide().
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class AdminLeaveApproveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdminLeaveApproveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdminLeaveApproveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the shared instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AdminLeaveApproveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdminLeaveApproveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
