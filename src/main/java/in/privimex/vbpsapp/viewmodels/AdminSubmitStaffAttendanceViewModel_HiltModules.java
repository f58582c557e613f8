/*
 * Registers AdminSubmitStaffAttendanceViewModel in Hilt's view model lookup under its lazy class
 * key. BindsModule binds the injected instance into the HiltViewModelMap as a ViewModel, and
 * KeyModule records the same key in the HiltViewModelMap.KeySet, marking the class as one Hilt can
 * build.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdminSubmitStaffAttendanceViewModel_HiltModules {
  private AdminSubmitStaffAttendanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AdminSubmitStaffAttendanceViewModel.class)
    public abstract ViewModel binds(AdminSubmitStaffAttendanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AdminSubmitStaffAttendanceViewModel.class)
    public static boolean provide() {
      // The value is always true; only the class key used in the key set matters.
      return true;
    }
  }
}
