package unnamed;

/**
 * A byte range of a media track: where it starts and how long it is.
 */
public final class TrackRange {

    public final long start;
    public final long length;

    public TrackRange(long start, long length) {
        this.start = start;
        this.length = length;
    }
}
