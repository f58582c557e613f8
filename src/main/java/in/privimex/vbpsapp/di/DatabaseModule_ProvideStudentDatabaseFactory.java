package in.privimex.vbpsapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.privimex.vbpsapp.db.StudentDatabase;

import javax.inject.Provider;

/**
 * Dagger factory for DatabaseModule.provideStudentDatabase; the singleton scope is kept by the
 * component, so get() builds a new database each time it is called directly.
 */
public final class DatabaseModule_ProvideStudentDatabaseFactory implements Factory<StudentDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideStudentDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StudentDatabase get() {
    // The Context is fetched from its provider on every get(), so a fresh database comes each
    // time.
    return provideStudentDatabase(module, contextProvider.get());
  }

  /**
   * Static factory for the component; behaves exactly like the constructor.
   */
  public static DatabaseModule_ProvideStudentDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideStudentDatabaseFactory(module, contextProvider);
  }

  public static StudentDatabase provideStudentDatabase(DatabaseModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStudentDatabase(context));
  }
}
