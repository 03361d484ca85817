package unnamed;

/**
 * The realtime OCR screen's analytics: events go out through the app's TranslateAnalytics, whose
 * ucid and implicit parameters they carry.
 */
public final class OcrStatistics {
    public final TranslateAnalytics analytics;

    public OcrStatistics(TranslateAnalytics analytics) {
        this.analytics = analytics;
    }
}
