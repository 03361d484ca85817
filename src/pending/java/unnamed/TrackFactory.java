package unnamed;

public interface TrackFactory {
    /**
     * Builds a per-track object from its index, format and extra ints.
     */
    TimeoutTable create2(int trackIndex, FormatSpec format, int[] additionalInfo);
}
