/*
 * Exposes one shared read-only empty list as a static constant, which EmptyLists inherits and
 * republishes.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list.
 */
public class EmptyCollections {
    public static final List<Object> LIST = CollectionsKt.emptyList();

    EmptyCollections() {
    }
}
