package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list.
 */
public final class EmptyCollections {
    public static final List<Object> LIST = CollectionsKt.emptyList();

    private EmptyCollections() {
    }
}
