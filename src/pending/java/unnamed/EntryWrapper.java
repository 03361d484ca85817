/*
 * Turns named items into TransformedItem values. A list is mapped one to one and in order, with
 * each item wrapped using the flags false and true, while a single item goes through
 * InteropUtils.pickSingleResult.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

public final class EntryWrapper implements ItemTransformer {


    @Override
    public final TransformedItem transform(NamedItem item) {
        return InteropUtils.pickSingleResult(this, item);
    }

    @Override
    public final List transformList(List list) {
        Iterable iterable = (Iterable) list;
        // The result list is sized from the input's size, or 10 when the input is not a
        // collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (NamedItem item : (Iterable<NamedItem>) iterable) {
            arrayList.add(new TransformedItem(item, false, true));
        }
        return arrayList;
    }
}
