package unnamed;

/**
 * One row of the collection screen: a record of the collection, under the record's row id, and
 * whether it is selected.
 */
public final class CollectionRecordItem {
    public final long id;
    public final EventInfo record;
    public final boolean selected;

    public CollectionRecordItem(EventInfo record, boolean selected) {
        this.id = record.timestamp;
        this.record = record;
        this.selected = selected;
    }

    /** The same record with the given selection. */
    public final CollectionRecordItem withSelected(boolean selected) {
        return new CollectionRecordItem(this.record, selected);
    }
}
