package util;

/**
 * One step of the generated hashCode methods: the running hash plus the value's hash, times the
 * multiplier.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
