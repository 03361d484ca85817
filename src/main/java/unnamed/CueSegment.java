package unnamed;

/**
 * One subtitle sample ready for the output track: the time its cues start at, in microseconds, and
 * the cues encoded as bytes (CueLists.create).
 */
public final class CueSegment {
    public final long startTimeUs;
    public final byte[] data;

    public CueSegment(long startTimeUs, byte[] data) {
        this.startTimeUs = startTimeUs;
        this.data = data;
    }
}
