package unnamed;

/**
 * A collection as offered for one dictionary entry: entryId is the entry's record id in that
 * collection, 0 when the entry is not in it yet. entity and collection name the same collection.
 */
public final class ItemEntry {
    public final long entryId;
    public final CollectionEntity collection;
    public final CollectionEntity entity;

    public ItemEntry(long entryId, CollectionEntity collection) {
        this.entryId = entryId;
        this.collection = collection;
        this.entity = collection;
    }

    /**
     * True when the entry is already in this collection: such a row starts selected, and picking it
     * takes the entry out.
     */
    public final boolean isMultiSelect() {
        return this.entryId != 0;
    }
}
