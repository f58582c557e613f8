/*
 * Makes TeacherMessageStudentViewModel available to Hilt through two Dagger modules: KeyModule
 * contributes its class key to the known key set, and BindsModule binds the injected view model
 * under that key as a ViewModel.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeacherMessageStudentViewModel_HiltModules {
  private TeacherMessageStudentViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * provide() always returns true, so every entry it adds to this map carries the same value.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TeacherMessageStudentViewModel.class)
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
    @LazyClassKey(TeacherMessageStudentViewModel.class)
    public abstract ViewModel binds(TeacherMessageStudentViewModel vm);
  }
}
