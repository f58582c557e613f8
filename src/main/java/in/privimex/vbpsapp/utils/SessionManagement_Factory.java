/*
 * Builds SessionManagement objects for Dagger: get() pulls a Context from the held provider and
 * passes it to newInstance, which calls the constructor, so each get() returns a new instance.
 */
package in.privimex.vbpsapp.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagement_Factory implements Factory<SessionManagement> {
  /**
   * Read on each get() call, not when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public SessionManagement_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManagement get() {
    return newInstance(contextProvider.get());
  }

  public static SessionManagement_Factory create(Provider<Context> contextProvider) {
    return new SessionManagement_Factory(contextProvider);
  }

  public static SessionManagement newInstance(Context context) {
    return new SessionManagement(context);
  }
}
