package unnamed;

import java.util.List;

/**
 * Tells observers the current list of collections: ListController hands on the stored collections' names
 * ("collectionNames", CollectionNamesQuery) this way, for the edit sheet's name checks.
 */
public final class CollectionsEvent {
    public final List items;

    public CollectionsEvent(List items) {
        this.items = items;
    }
}
