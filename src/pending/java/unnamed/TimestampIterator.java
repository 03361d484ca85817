/*
 * Walks a sequence of timestamps with a known duration; EMPTY_ITERATOR is one shared constant.
 */
package unnamed;

public interface TimestampIterator {
    public static final ComparatorOwner EMPTY_ITERATOR = new ComparatorOwner(0);

    long getDurationUs();

    boolean next();

    long nextTimestamp();
}
