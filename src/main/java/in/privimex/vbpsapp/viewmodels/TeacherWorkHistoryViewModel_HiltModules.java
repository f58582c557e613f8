/*
 * Registers TeacherWorkHistoryViewModel with Hilt by two Dagger modules under one class key:
 * KeyModule contributes true to the key set and BindsModule binds the injected view model as a
 * ViewModel.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeacherWorkHistoryViewModel_HiltModules {
  private TeacherWorkHistoryViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TeacherWorkHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TeacherWorkHistoryViewModel.class)
    public abstract ViewModel binds(TeacherWorkHistoryViewModel vm);
  }
}
