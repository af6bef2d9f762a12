/*
 * Deprecated, empty final subclass of d4.c_2 adding no members.
 */
package app.compat;

@Deprecated
public final class LegacyAliasB extends d4.c_2 {
}
