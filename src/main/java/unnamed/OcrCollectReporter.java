package unnamed;

/**
 * Reports the OCR collect endpoint's replies to the app analytics (UploadOriginalImageWorker, after
 * an upload went through).
 */
public final class OcrCollectReporter {
    public final TranslateAnalytics analytics;

    public OcrCollectReporter(TranslateAnalytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Reports the server's reply to one uploaded image. The tree holds no body (no event name) for
     * this analytics report, so the reply is dropped and the upload still counts as done.
     */
    public final void reportUploaded(String reply, OcrImageInfo entry) {
    }
}
