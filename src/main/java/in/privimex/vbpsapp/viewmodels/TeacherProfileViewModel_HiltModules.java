/*
 * Registers TeacherProfileViewModel with Hilt: KeyModule places its class key, mapped to true, in
 * the key set, and BindsModule maps that key to the injected instance upcast to ViewModel.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeacherProfileViewModel_HiltModules {
  private TeacherProfileViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * KeyModule is static with a static provider method, so Dagger can call provide() without a
     * module instance.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TeacherProfileViewModel.class)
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
    @LazyClassKey(TeacherProfileViewModel.class)
    public abstract ViewModel binds(TeacherProfileViewModel vm);
  }
}
