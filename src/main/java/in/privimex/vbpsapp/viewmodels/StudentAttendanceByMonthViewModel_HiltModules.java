/*
 * Wires StudentAttendanceByMonthViewModel into Hilt. BindsModule binds the view model as ViewModel
 * into the @HiltViewModelMap map, keyed lazily by its class. KeyModule contributes true under the
 * same class key to the key set map.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentAttendanceByMonthViewModel_HiltModules {
  /**
   * Private constructor, because this class is only a container for the two modules.
   */
  private StudentAttendanceByMonthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StudentAttendanceByMonthViewModel.class)
    public abstract ViewModel binds(StudentAttendanceByMonthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StudentAttendanceByMonthViewModel.class)
    public static boolean provide() {
      // Constant marker value, so the class key alone identifies the entry.
      return true;
    }
  }
}
