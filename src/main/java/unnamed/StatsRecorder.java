package unnamed;

/**
 * Statistics of the photo OCR request: ratio is the reciprocal of the scale of the last prepared
 * page.
 */
public final class StatsRecorder {
    public float ratio;
}
