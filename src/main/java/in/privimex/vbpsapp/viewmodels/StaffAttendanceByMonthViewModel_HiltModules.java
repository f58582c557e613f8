/*
 * Registers StaffAttendanceByMonthViewModel for Hilt's view-model lookup through two Dagger
 * modules keyed by its class. BindsModule puts the instance into the map of ViewModel, and
 * KeyModule contributes a key-set entry for the same class.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StaffAttendanceByMonthViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the nested modules.
   */
  private StaffAttendanceByMonthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StaffAttendanceByMonthViewModel.class)
    public abstract ViewModel binds(StaffAttendanceByMonthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StaffAttendanceByMonthViewModel.class)
    public static boolean provide() {
      // The constant true only marks this class key as present.
      return true;
    }
  }
}
