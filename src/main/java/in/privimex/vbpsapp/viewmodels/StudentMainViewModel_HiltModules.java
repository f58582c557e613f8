/*
 * Registers StudentMainViewModel with Hilt's view-model maps through two Dagger modules that use
 * the same lazy class key. KeyModule puts the class into the key set, and BindsModule maps that
 * key to the injected view model typed as ViewModel.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentMainViewModel_HiltModules {
  private StudentMainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StudentMainViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters here, so the value is a constant.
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
    @LazyClassKey(StudentMainViewModel.class)
    public abstract ViewModel binds(StudentMainViewModel vm);
  }
}
