package unnamed;

/**
 * Base of a stored word entry: when it was saved, its learning level, the id of who or what it
 * belongs to, and its rating. EventInfo writes these four first to a Parcel and reads them back
 * in the same order.
 */
public abstract class ScoredEntity {
    public final long timestamp;
    public final int level;
    public final String author;
    public final double rate;

    public ScoredEntity(long timestamp, int level, String author, double rate) {
        this.timestamp = timestamp;
        this.level = level;
        this.author = author;
        this.rate = rate;
    }
}
