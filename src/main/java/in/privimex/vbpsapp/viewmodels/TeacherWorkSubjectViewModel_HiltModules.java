/*
 * Registers TeacherWorkSubjectViewModel with Hilt: KeyModule adds its class key, valued true, to
 * the key set, and BindsModule maps the same key to the injected view model typed as ViewModel.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeacherWorkSubjectViewModel_HiltModules {
  private TeacherWorkSubjectViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * provide() takes no arguments and always returns true, so this key entry has no dependencies.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TeacherWorkSubjectViewModel.class)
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
    @LazyClassKey(TeacherWorkSubjectViewModel.class)
    public abstract ViewModel binds(TeacherWorkSubjectViewModel vm);
  }
}
