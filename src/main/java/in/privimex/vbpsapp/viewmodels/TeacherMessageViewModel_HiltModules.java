/*
 * Wires TeacherMessageViewModel into Hilt's view-model map with two Dagger modules keyed by the
 * same class: KeyModule adds a true entry to the key set, and BindsModule binds the injected view
 * model as a ViewModel.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeacherMessageViewModel_HiltModules {
  private TeacherMessageViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TeacherMessageViewModel.class)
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
    @LazyClassKey(TeacherMessageViewModel.class)
    public abstract ViewModel binds(TeacherMessageViewModel vm);
  }
}
