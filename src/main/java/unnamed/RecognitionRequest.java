package unnamed;

/**
 * One voice recognition request for VoiceInputController.start: the language code, the online
 * model name (used only when supported for the language) and the session options. A timeoutMs of
 * 0 or less means the default first timeout.
 */
public final class RecognitionRequest {
    public final String language;
    public final boolean vadDisabled;
    public final boolean keepListeningAfterFirst;
    public final String model;
    public final boolean preferOffline;
    public final long timeoutMs;

    /**
     * The order OcrTranslatePresenter.recognitionLanguage builds it in: language, the offline mode
     * flag, continuous recognition allowed, the topic (model), VAD off, the no-speech timeout.
     */
    public RecognitionRequest(String language, boolean preferOffline, boolean keepListeningAfterFirst, String model, boolean vadDisabled, long timeoutMs) {
        this.language = language;
        this.vadDisabled = vadDisabled;
        this.keepListeningAfterFirst = keepListeningAfterFirst;
        this.model = model;
        this.preferOffline = preferOffline;
        this.timeoutMs = timeoutMs;
    }
}
