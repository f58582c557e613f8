/*
 * Registers AdminStaffTypeViewModel in Hilt's view model maps under its lazy class key.
 * BindsModule exposes the injected instance as a ViewModel in the HiltViewModelMap, and KeyModule
 * enters the same key into the HiltViewModelMap.KeySet so Hilt treats the class as one it can
 * build.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdminStaffTypeViewModel_HiltModules {
  private AdminStaffTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AdminStaffTypeViewModel.class)
    public abstract ViewModel binds(AdminStaffTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AdminStaffTypeViewModel.class)
    public static boolean provide() {
      // The true value is a placeholder entry; the key set uses only the class key.
      return true;
    }
  }
}
