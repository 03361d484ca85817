package unnamed;

/**
 * The realtime OCR screen's analytics: events go out through the app's TranslateAnalytics, whose
 * ucid and implicit parameters they carry. A realtime OCR session keeps one as its SessionCallbacks
 * (TypedProvider kind 2 of the OCR view graph; GUESS).
 */
public final class OcrStatistics implements SessionCallbacks {
    public final TranslateAnalytics analytics;

    public OcrStatistics(TranslateAnalytics analytics) {
        this.analytics = analytics;
    }
}
