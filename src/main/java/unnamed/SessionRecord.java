package unnamed;

/**
 * The translator session's current record (FlowStateController.store.getCurrent()): the translation
 * shown for the input, its extra data (details and dictionary), and whether the user edited it.
 */
public final class SessionRecord {
    public String translation;
    public Object extra;
    public boolean edited;

    public SessionRecord() {
    }

    public SessionRecord(SessionRecord other) {
        this.translation = other.translation;
        this.extra = other.extra;
        this.edited = other.edited;
    }

    /** Empties the record, as for a cleared input. */
    public void reset() {
        this.translation = null;
        this.extra = null;
        this.edited = false;
    }
}
