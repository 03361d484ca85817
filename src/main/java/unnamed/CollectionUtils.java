package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of the Kotlin standard library, under short names.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The elements as a new list, in iteration order. */
    public static List a1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
