package unnamed;

import java.util.List;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

/**
 * The items shown on the collection screen, as one immutable list.
 */
public final class ItemsList implements ConfigProvider {
    public static final ItemsList EMPTY = new ItemsList(kotlin.collections.CollectionsKt.emptyList());

    public final ImmutableList items;

    public ItemsList(List items) {
        this.items = ExtensionsKt.toImmutableList(items);
    }

    @Override
    public ImmutableList getConfig() {
        return this.items;
    }
}
