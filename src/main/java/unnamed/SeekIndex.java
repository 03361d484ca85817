package unnamed;

/** Maps a time in a media stream to the positions a seek can start from. */
public interface SeekIndex {
    /** Whether seeking is possible at all. */
    boolean isSeekable();

    /** The duration of the stream in microseconds. */
    long getDurationUs();

    /** The seek points around timeUs: the one at or before it and the one after it. */
    StatePair2 getSeekPoints(long timeUs);
}
