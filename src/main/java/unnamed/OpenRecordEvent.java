package unnamed;

/**
 * Asks the translate destination to open a record.
 */
public final class OpenRecordEvent {
    public final EventInfo record;

    public OpenRecordEvent(EventInfo record) {
        this.record = record;
    }
}
