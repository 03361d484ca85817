package unnamed;

/**
 * The save state of a record, answering the request made under key: 1 can be saved, 2 can't, 3
 * already saved (RecordStateQuery).
 */
public final class ResultEntry {
    public final String key;
    public final EventInfo source;
    public final int state;

    public ResultEntry(String str, EventInfo eventInfo, int i) {
        this.key = str;
        this.source = eventInfo;
        this.state = i;
    }
}
