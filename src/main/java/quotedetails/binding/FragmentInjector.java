/*
 * Injection hook: HiltFragment casts its generated component to this and calls inject once.
 */
package quotedetails.binding;

public interface FragmentInjector {
  void inject();
}
