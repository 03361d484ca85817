package unnamed;

/**
 * What a share of the photo OCR result reports once the user picks the app to share to: the
 * analytics to report through and whether the original image (rather than the translated one) was
 * shared.
 */
public final class OcrShareState {
    public final TranslateAnalytics analytics;
    public final boolean shareOriginal;

    public OcrShareState(TranslateAnalytics analytics, boolean shareOriginal) {
        this.analytics = analytics;
        this.shareOriginal = shareOriginal;
    }
}
