package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Conversions of lists: to the frozen ItemList the screens publish in their state flows (a copy, so
 * later changes to the given list don't show), and to an int array.
 */
public final class ListConversions {
    private ListConversions() {
    }

    /** The same freeze as Closer.freeze. */
    public static ItemList toItemList(List list) {
        return Closer.freeze(list);
    }

    public static int[] toIntArray(Collection<Integer> values) {
        return kotlin.collections.CollectionsKt.toIntArray(values);
    }
}
