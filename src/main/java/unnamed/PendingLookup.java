package unnamed;

/**
 * A dictionary, examples or sentence lookup started for a request: host is the request's key,
 * value the result, and flag is set once the result came, so an equal request replays it.
 */
public final class PendingLookup {
    public boolean flag;
    public Object host;
    public Object value;

    public PendingLookup(Object host) {
        this.host = host;
    }
}
