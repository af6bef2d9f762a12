/*
 * Deprecated, empty final subclass of e4.a_2 adding no members.
 */
package app.compat;

@Deprecated
public final class LegacyAliasA extends e4.a_2 {
}
