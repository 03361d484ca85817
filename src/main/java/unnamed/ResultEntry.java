package unnamed;

/**
 * Immutable holder of a key, its source event and a count.
 */
public final class ResultEntry {
    public final String key;
    public final EventInfo source;
    public final int count;

    public ResultEntry(String str, EventInfo eventInfo, int i) {
        this.key = str;
        this.source = eventInfo;
        this.count = i;
    }
}
