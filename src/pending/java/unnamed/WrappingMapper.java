/*
 * Wraps each NamedItem of a list, in order, in a WrappedItem with flags false and true, and emits
 * the new list once, even when it is empty.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class WrappingMapper implements PermissionRequester {

    @Override
    public final void transform(List items, TransformSink emitter) {
        Iterable iterable = items;
        // collectionSizeOrDefault returns a List's own size, so the new list starts at exactly
        // that capacity.
        ArrayList wrapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (NamedItem item : (Iterable<NamedItem>) iterable) {
            wrapped.add(new WrappedItem(item, false, true));
        }

        emitter.emit(wrapped);
    }
}
