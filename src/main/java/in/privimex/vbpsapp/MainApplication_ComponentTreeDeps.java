/*
 * Declares an empty final class with no fields, methods or constructor.
 */
package in.privimex.vbpsapp;

public final class MainApplication_ComponentTreeDeps {
}
