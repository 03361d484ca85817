package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * The Kotlin array extensions under their short names: L0 is toList, M0 is toSet.
 */
public final class ld0 {
    private ld0() {
    }

    public static <T> List<T> L0(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> Set<T> M0(T[] array) {
        return ArraysKt.toSet(array);
    }
}
