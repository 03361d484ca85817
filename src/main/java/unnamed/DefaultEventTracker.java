package unnamed;

/** The translation dialog's tracker for every screen but the camera (OCR) one. */
public class DefaultEventTracker {
    public final TranslationEventReporter reporter;

    public DefaultEventTracker(TranslationEventReporter reporter) {
        this.reporter = reporter;
    }
}
