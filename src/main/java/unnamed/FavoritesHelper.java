package unnamed;

import java.util.List;

/**
 * Removes records from the open collection. enabled is cleared by the collection screen before a
 * removal starts (SuspendBody.removeFromCollection does the same with its remover).
 */
public final class FavoritesHelper {
    public final ListController records;
    public boolean enabled = true;

    public FavoritesHelper(ListController records) {
        this.records = records;
    }

    /**
     * Deletes the records of the given items. The placement tells where the removal was asked for
     * (menu or swipe).
     */
    public final void remove(List items, ViewPlacement placement) {
        EventInfo[] removed = new EventInfo[items.size()];
        for (int i = 0; i < removed.length; i++) {
            removed[i] = ((CollectionRecordItem) items.get(i)).record;
        }
        this.records.removeRecords(removed);
    }
}
