package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WrappingMapper implements PermissionRequester {

    @Override
    public final void transform(List items, TransformSink emitter) {
        Iterable iterable = items;
        ArrayList wrapped = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));

        for (NamedItem item : (Iterable<NamedItem>) iterable) {
            wrapped.add(new WrappedItem(item, false, true));
        }

        emitter.emit(wrapped);
    }
}
