package unnamed;

/**
 * Enums held as ints: value 1 stands for the first constant, 2 for the second, and so on (0 for
 * none).
 */
public final class IntEnums {
    private IntEnums() {
    }

    /** The values of an enum of count constants, in declaration order: 1 to count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The constant's position in declaration order, from 0. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static boolean areEqual(int a, int b) {
        return a == b;
    }

    public static int hashOf(int value) {
        return value;
    }
}
