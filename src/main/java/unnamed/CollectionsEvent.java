package unnamed;

import java.util.List;

/**
 * Tells observers the current list of collections (CollectionEntity items, in display order).
 */
public final class CollectionsEvent {
    public final List items;

    public CollectionsEvent(List items) {
        this.items = items;
    }
}
