/*
 * Adds StudentClassScheduleViewModel to Hilt's view model maps. BindsModule puts the instance,
 * typed as ViewModel, under its lazy class key in the @HiltViewModelMap map. KeyModule puts true
 * under the same key in the key set map.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentClassScheduleViewModel_HiltModules {
  /**
   * Private constructor, because the class serves only as a holder for the two modules.
   */
  private StudentClassScheduleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StudentClassScheduleViewModel.class)
    public abstract ViewModel binds(StudentClassScheduleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StudentClassScheduleViewModel.class)
    public static boolean provide() {
      // Constant marker value, so only the class key matters for this entry.
      return true;
    }
  }
}
