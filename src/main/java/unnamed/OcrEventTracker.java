package unnamed;

/** The translation dialog's tracker when it was opened from the camera (OCR) screen. */
public class OcrEventTracker {
    public final TranslationEventReporter reporter;

    public OcrEventTracker(TranslationEventReporter reporter) {
        this.reporter = reporter;
    }

    /** A copy of the result text: its length and language pair. */
    public final void trackCopy(int textLength, ActionParams params, boolean fromResult) {
        reporter.trackCopy(textLength, params, fromResult);
    }
}
