/*
 * Registers TeacherMessageStaffViewModel with Hilt in two Dagger modules: KeyModule puts its class
 * key into the key set, and BindsModule maps the same key to the injected instance typed as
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

public final class TeacherMessageStaffViewModel_HiltModules {
  private TeacherMessageStaffViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TeacherMessageStaffViewModel.class)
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
    @LazyClassKey(TeacherMessageStaffViewModel.class)
    public abstract ViewModel binds(TeacherMessageStaffViewModel vm);
  }
}
