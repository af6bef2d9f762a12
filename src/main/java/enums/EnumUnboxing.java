package enums;

/**
 * Enums kept as plain ints: the n constants of such an enum are the values 1..n in declaration
 * order, and 0 stands for none.
 */
public final class EnumUnboxing {
    private EnumUnboxing() {
    }

    /** The values of an enum of {@code count} constants, in declaration order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The position of {@code value} in declaration order. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
