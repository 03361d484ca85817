package unnamed;

/** The answer to a stop-generation request: the user's request limit after it. */
public final class LimitResult {
    public final TimeStamp limit;

    public LimitResult(TimeStamp limit) {
        this.limit = limit;
    }
}
