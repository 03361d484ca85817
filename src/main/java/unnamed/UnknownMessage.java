package unnamed;

/** A chat message entry whose role the parser does not know; it keeps the entry's place in the list. */
public final class UnknownMessage {
    public UnknownMessage() {
    }
}
