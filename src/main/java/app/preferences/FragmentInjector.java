/*
 * Single-method contract that the generated component object is cast to, so a fragment can ask it
 * to inject its fields.
 */
package app.preferences;

public interface FragmentInjector {
    void inject();
}
