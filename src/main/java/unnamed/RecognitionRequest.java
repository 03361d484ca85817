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

    public RecognitionRequest(String language, boolean vadDisabled, boolean keepListeningAfterFirst, String model, boolean preferOffline, long timeoutMs) {
        this.language = language;
        this.vadDisabled = vadDisabled;
        this.keepListeningAfterFirst = keepListeningAfterFirst;
        this.model = model;
        this.preferOffline = preferOffline;
        this.timeoutMs = timeoutMs;
    }
}
