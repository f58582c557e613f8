/*
 * Registers TeacherClassScheduleViewModel with Hilt through two Dagger modules that use the same
 * class key. KeyModule puts a true entry into the key-set map, and BindsModule maps that key to
 * the view model instance that Dagger builds.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeacherClassScheduleViewModel_HiltModules {
  private TeacherClassScheduleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TeacherClassScheduleViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TeacherClassScheduleViewModel.class)
    public abstract ViewModel binds(TeacherClassScheduleViewModel viewModel);
  }
}
