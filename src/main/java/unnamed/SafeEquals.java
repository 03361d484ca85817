package unnamed;

import java.util.Objects;

/**
 * Null-safe equality.
 */
public final class SafeEquals {
    private SafeEquals() {
    }

    /** True when both are null or first.equals(second). */
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
