/*
 * Null-tolerant helpers for int and object arrays: emptiness checks, unboxing, and a set
 * difference that keeps the original order.
 */
package ru.yandex.searchlib.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArrayUtils {

    private ArrayUtils() {
    }

    public static boolean isEmpty(@Nullable int[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(@Nullable Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Unboxes the array; a null element becomes 0.
     */
    @NonNull
    public static int[] toPrimitive(@NonNull Integer[] array) {
        final int[] result = new int[array.length];
        for (int i = 0; i < array.length; i++) {
            // Unboxing a null element would throw NullPointerException, so it becomes 0 here.
            result[i] = array[i] != null ? array[i] : 0;
        }
        return result;
    }

    /**
     * The values of the first array that the second one lacks, in their order; a null array
     * counts as empty.
     */
    @NonNull
    public static int[] difference(@Nullable int[] array, @Nullable int[] minus) {
        if (array == null) {
            return new int[0];
        }
        // The array is sized for the case where nothing is removed; count tracks how many slots
        // are filled.
        final int[] result = new int[array.length];
        int count = 0;
        for (int value : array) {
            boolean found = false;
            if (minus != null) {
                // The scan is linear for each value, so the cost is array.length times
                // minus.length, and every copy of a duplicate value is kept or dropped alike.
                for (int m : minus) {
                    if (m == value) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                result[count++] = value;
            }
        }
        // For example, {3,1,3,2} minus {3} fills result with 1 and 2, so count is 2 and the result
        // is {1,2}.
        final int[] trimmed = new int[count];
        System.arraycopy(result, 0, trimmed, 0, count);
        return trimmed;
    }
}
