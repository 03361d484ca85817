package unnamed;

/**
 * Reports the realtime OCR session's statistics.
 */
public final class OcrStatsReporter {
}
