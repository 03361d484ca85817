package unnamed;

/**
 * Names one timed event, such as a lookup from its start to its result. Keys are compared by
 * identity, so each constant stands for its own trace.
 */
public final class EventKey {
    /** The whole lookup of a text, from the request to the first dictionary result. */
    public static final EventKey lookupTrace = new EventKey("lookup");
    /** A dictionary lookup, from its start to its result. */
    public static final EventKey dictionaryTrace = new EventKey("dictionary");
    /** An examples lookup, from its start to its result. */
    public static final EventKey examplesTrace = new EventKey("examples");

    public final String name;

    public EventKey(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
