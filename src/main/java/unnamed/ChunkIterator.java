package unnamed;

/**
 * Steps through the media chunks of a stream, giving the start and end time of the current one.
 * next() moves to the following chunk and tells whether there is one.
 */
public interface ChunkIterator {
    boolean next();

    void reset();

    long getStartTimeUs();

    long getEndTimeUs();
}
