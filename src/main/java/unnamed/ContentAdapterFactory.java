package unnamed;

/**
 * Null-safe equality for the values the content code compares, such as screen names and keys.
 */
public final class ContentAdapterFactory {
    private ContentAdapterFactory() {
    }

    /** True when both are null, or first equals second. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
