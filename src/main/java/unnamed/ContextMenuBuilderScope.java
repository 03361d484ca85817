package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The scope a text context menu's data nodes fill while MediaComposeUtils.buildFilterSet traverses
 * them: each node's builder adds its entries, and addFilter registers a filter that an entry must
 * pass to be kept.
 */
public final class ContextMenuBuilderScope {
    public final MenuEntryList entries = new MenuEntryList();
    public final MenuEntryList filters = new MenuEntryList();

    public final void addFilter(Function1 filter) {
        this.filters.add(filter);
    }
}
