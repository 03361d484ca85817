package unnamed;

/**
 * Finds where to start reading a stream for a target timestamp, one peeked window at a time, and
 * drops its scratch data once the seek is over.
 */
public interface StartFinder {
    SeekResult findStartPosition(ExtractorInput input, long targetTimestamp);

    void writeEmptyPayload();
}
