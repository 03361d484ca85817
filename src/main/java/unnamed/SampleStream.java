package unnamed;

/**
 * A stream of samples of one track of a media period, read by a renderer.
 */
public interface SampleStream {
    /**
     * Whether data can be read now.
     */
    boolean isReady();

    /**
     * Throws the error that keeps the stream from being read, if there is one.
     */
    void maybeThrowError();

    /**
     * Reads a format into formatHolder or a sample into buffer; the result is -5 for a format,
     * -4 for a buffer and -3 when nothing was read.
     */
    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    /**
     * Skips samples up to positionUs and returns how many were skipped.
     */
    int skipData(long positionUs);
}
