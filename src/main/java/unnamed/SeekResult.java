package unnamed;

/**
 * The outcome of one step of a binary search for a seek position in a stream: type 0 means the
 * target was found at the byte position, -1 that the window's timestamps overshoot the target
 * (the search's upper bound moves to this timestamp and position), -2 that they fall short (the
 * lower bound moves), and NONE (-3) that the window held no timestamp at all.
 */
public final class SeekResult {
    /** -9223372036854775807 is the unset time. */
    public static final SeekResult NONE = new SeekResult(-9223372036854775807L, -1L, -3);
    /** NONE under the name the ads SDK's copied reader (MediaLoader.kt) gives it. */
    public static final SeekResult NO_TIMESTAMP = NONE;

    public final long timestampToUpdate;
    public final long bytePositionToUpdate;
    public final int type;

    public SeekResult(long timestampToUpdate, long bytePositionToUpdate, int type) {
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
        this.type = type;
    }
}
