package unnamed;

/**
 * An item of a collection's history list. Declared for CollectionHistoryViewModel, which the start
 * never builds (only ScopedAdRequest does): the members it reads, the item's ids. LambdaAdapter
 * kind 5 and AssistantController name further members, not declared yet.
 */
public final class HistoryItem {
    public long id;
    /** The server's id of the item; 0 or less while the item is stored on the device only. */
    public long remoteId;
}
