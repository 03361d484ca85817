package unnamed;

/**
 * One collection item listening on the records' registry (EventDispatchObserver): it is updated
 * only while a view is bound, for the answers to its own record and collection requests.
 */
public final class CollectionItemController {
    public final TokenHolder reporter;
    public final int position;
    public final String recordId;
    public final String collectionId;
    public CollectionItemView view;
    public EventInfo record;

    public CollectionItemController(TokenHolder reporter, int position, String recordId, String collectionId) {
        this.reporter = reporter;
        this.position = position;
        this.recordId = recordId;
        this.collectionId = collectionId;
    }

    /** The request key of this item's record state query. */
    public final String getRecordId() {
        return this.recordId;
    }

    /** The request key of this item's collection query. */
    public final String getCollectionId() {
        return this.collectionId;
    }

    /** The record shown, or null when none is bound yet. */
    public final EventInfo getRecord() {
        return this.record;
    }

    public final void bind(CollectionItemView view, EventInfo record) {
        this.view = view;
        this.record = record;
    }

    public final void unbind() {
        this.view = null;
    }
}
