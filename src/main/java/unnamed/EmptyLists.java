package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The shared empty list. */
public final class EmptyLists {
    public static final List empty = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
