/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, and create hands back one shared
 * instance instead of building a new one.
 */
package in.privimex.vbpsapp.viewmodels;

import dagger.internal.Factory;

public final class UploadContentHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UploadContentHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UploadContentHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class sets this instance up the first time create is called.
     */
    private static final UploadContentHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadContentHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
