package unnamed;

/** One entry of the chat history records list: its id, text and update time in milliseconds. */
public final class StoredRecord {
    public final String id;
    public final String text;
    public final long updatedAt;

    public StoredRecord(String id, String text, long updatedAt) {
        this.id = id;
        this.text = text;
        this.updatedAt = updatedAt;
    }
}
