/*
 * Declares a single-method contract for injecting into a MainApplication instance.
 */
package in.privimex.vbpsapp;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication application);
}
