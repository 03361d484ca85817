package unnamed;

/**
 * The translation dialog's analytics: requests to share, copy, speak and play the result, a done
 * share, the translation status (failed, inactive, active; the label is "ocr" for the camera screen
 * and null otherwise), a shown source and a copy of the result text.
 */
public interface TranslationEventReporter {
    void trackShareRequested(String label);

    void trackCopyRequested(String label);

    void trackSpeakRequested(String label);

    void trackPlayRequested(String label);

    void trackShared();

    void trackStatusFailed(String label);

    void trackStatusInactive(String label);

    void trackStatusActive(String label);

    void trackSourceShown(String sourceType, String label, boolean fromUser);

    void trackCopy(int textLength, ActionParams params, boolean fromResult);
}
