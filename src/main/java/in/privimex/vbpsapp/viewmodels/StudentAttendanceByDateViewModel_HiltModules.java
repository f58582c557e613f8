/*
 * Registers StudentAttendanceByDateViewModel with Hilt's view model maps. BindsModule puts the
 * injected instance, typed as ViewModel, under its class key in the @HiltViewModelMap map.
 * KeyModule puts true under the same @LazyClassKey in the key set map.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentAttendanceByDateViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and cannot be
   * instantiated from outside.
   */
  private StudentAttendanceByDateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StudentAttendanceByDateViewModel.class)
    public abstract ViewModel binds(StudentAttendanceByDateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StudentAttendanceByDateViewModel.class)
    public static boolean provide() {
      // Always true, so entries in the key set map differ only by their class key.
      return true;
    }
  }
}
