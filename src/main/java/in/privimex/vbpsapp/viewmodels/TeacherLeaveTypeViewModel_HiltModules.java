/*
 * Registers TeacherLeaveTypeViewModel for Hilt injection. KeyModule contributes a true flag under
 * the class key to the key-set map. BindsModule contributes the built view model, typed as
 * ViewModel, under that same key.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeacherLeaveTypeViewModel_HiltModules {
  private TeacherLeaveTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here, so the method always returns true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TeacherLeaveTypeViewModel.class)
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
    @LazyClassKey(TeacherLeaveTypeViewModel.class)
    public abstract ViewModel binds(TeacherLeaveTypeViewModel viewModel);
  }
}
