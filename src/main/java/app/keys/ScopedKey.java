/*
 * Value key that pairs a scope, a name and an unboxed kind, so two instances built from equal
 * parts compare and hash as equal and can share one map slot.
 */
package app.keys;

import b6.k_2;

import enums.EnumUnboxing;

import scopes.Scope;

public final class ScopedKey extends Key {
    public final Scope scope;
    public final String name;
    // Unboxed enum value; its ordinal is used for hashing.
    public final int kind;

    public ScopedKey(Scope scope, String name, int kind) {
        this.scope = scope;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScopedKey)) return false;
        ScopedKey other = (ScopedKey) o;
        return k_2.a(this.scope, other.scope) && k_2.a(this.name, other.name) && this.kind == other.kind;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null scope, while a null name adds 0; e.g. scope hash 1, null name and kind
        // ordinal 2 give (0 + 1*31)*31 + 2 = 963.
        return EnumUnboxing.ordinal(this.kind) + (((this.name != null ? this.name.hashCode() : 0) + (this.scope.hashCode() * 31)) * 31);
    }
}
