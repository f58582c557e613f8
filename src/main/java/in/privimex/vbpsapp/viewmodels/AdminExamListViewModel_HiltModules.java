/*
 * Registers AdminExamListViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a ViewModel map keyed by its class, and KeyModule adds the same class key to the key set
 * with the value true.
 */
package in.privimex.vbpsapp.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdminExamListViewModel_HiltModules {
  private AdminExamListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AdminExamListViewModel.class)
    public abstract ViewModel binds(AdminExamListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AdminExamListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
