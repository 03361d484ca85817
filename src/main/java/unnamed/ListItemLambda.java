package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The per-index functions of a lazy list built from a List of items: with a key factory, the key
 * of the item at the index; kind 3, the item's content type, which is null for every item.
 */
public final class ListItemLambda implements Function1 {
    public final Function1 keyFactory;
    public final List items;
    public final byte kind;

    public ListItemLambda(Function1 keyFactory, List items) {
        this.keyFactory = keyFactory;
        this.items = items;
        this.kind = 0;
    }

    public ListItemLambda(List items, byte kind) {
        this.keyFactory = null;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        Object item = items.get(((Number) index).intValue());
        if (kind == 3) {
            return null;
        }
        return keyFactory.invoke(item);
    }
}
