package unnamed;

/**
 * Holds the translator session's record. Readers get a copy (getCurrent), change it, and hand it
 * back with save, so a change is seen only once it is saved.
 */
public final class SessionRecordStore {
    private SessionRecord current = new SessionRecord();

    public synchronized SessionRecord getCurrent() {
        return new SessionRecord(this.current);
    }

    public synchronized void save(SessionRecord record) {
        this.current = new SessionRecord(record);
    }
}
