package unnamed.bwevent;

/**
 * Named only by PendingTask's default type (the analytics collector's media period queue tracker,
 * library code merged in), which nothing builds. unnamed.EntryIndex is another meaning.
 */
public final class EntryIndex {
    /** The queued media periods, last one playing last. */
    public Object periods;
}
