/*
 * Wires StudentDownloadViewModel into Hilt. BindsModule maps its lazy class key to the view model,
 * typed as ViewModel, in the @HiltViewModelMap map. KeyModule maps the same key to true in the key
 * set map.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentDownloadViewModel_HiltModules {
  /**
   * Private constructor, because the class is only a container for the two modules.
   */
  private StudentDownloadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StudentDownloadViewModel.class)
    public abstract ViewModel binds(StudentDownloadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StudentDownloadViewModel.class)
    public static boolean provide() {
      // Constant marker value, so the entry is identified by its key alone.
      return true;
    }
  }
}
