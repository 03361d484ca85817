package unnamed;

/**
 * Reports the realtime OCR session's statistics.
 */
public final class OcrStatsReporter {
    /** The session's frame count so far; each new session starts it at 0 (OcrEngineProvider). */
    public int count;

    public OcrStatsReporter(int count) {
        this.count = count;
    }
}
