/*
 * Registers StudentAttendanceViewModel for Hilt. BindsModule maps its class key to the view model,
 * bound as ViewModel, in the @HiltViewModelMap map. KeyModule maps the same key to true in the key
 * set map.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentAttendanceViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two nested modules.
   */
  private StudentAttendanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StudentAttendanceViewModel.class)
    public abstract ViewModel binds(StudentAttendanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StudentAttendanceViewModel.class)
    public static boolean provide() {
      // Always true, so the map entry is told apart only by its class key.
      return true;
    }
  }
}
