/*
 * Registers StudentExamScheduleViewModel in Hilt's view model maps. BindsModule binds the instance
 * as ViewModel under its lazy class key in the @HiltViewModelMap map. KeyModule adds true under
 * the same key to the key set map.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentExamScheduleViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two nested modules.
   */
  private StudentExamScheduleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StudentExamScheduleViewModel.class)
    public abstract ViewModel binds(StudentExamScheduleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StudentExamScheduleViewModel.class)
    public static boolean provide() {
      // Always true, so only the class key tells this entry apart.
      return true;
    }
  }
}
