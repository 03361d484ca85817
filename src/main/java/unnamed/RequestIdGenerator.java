package unnamed;

/**
 * Makes the ids of a translator's online requests: the prefix (the client's name) and a counter
 * that each request takes and advances, as in "prefix-7-0".
 */
public final class RequestIdGenerator {
    public final String prefix;
    public int counter;

    public RequestIdGenerator(String prefix) {
        this.prefix = prefix;
    }
}
