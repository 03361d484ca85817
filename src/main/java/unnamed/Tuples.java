package unnamed;

import kotlin.Pair;

/**
 * Pair helpers.
 */
public final class Tuples {
    private Tuples() {
    }

    /** The pair (first, second), as Kotlin's `first to second`. */
    public static Pair pairOf(Object first, Object second) {
        return new Pair(first, second);
    }
}
