package unnamed;

/**
 * ChatSessionController's state, handed to the translation dialog as its presenter's state: the
 * mode (0 = the photo screen, logged as "photo"), the last sent translation (result) and the
 * presenter come from PresenterState; the controller adds the analytics holder, the clipboard, the
 * speech player, the readiness check, the dictionary fetcher and loaders, the event registry, and
 * the client ids (sessionIndex for the source text, position for the translation).
 * GUESS: built by PatchOwner's translation binding (TranslationFactory); the parts its dependency
 * kinds would give are not shown, so they stay null there.
 */
public class ChatState extends PresenterState implements SpeechPlayerListener {
    /** The OcrTranslationAnalytics (mode 0) or RealtimeAnalytics (other modes). */
    public Object analytics;
    public ClipboardHelper clipboard;
    /** The controller, kept in step with PresenterState.presenter. */
    public ChatSessionController controller;
    public int sessionIndex;
    public int position;
    /** The speech player (SpeechPlayer). */
    public ScopedLifecycle lifecycle;
    public Fetcher fetcher;
    public SearchLoader loader;
    public PairLoader itemLoader;
    public ReadinessChecker screenHolder;
    public EventRegistry registry;

    /** The event of the current translation. GUESS: how it is built is not shown. */
    public EventInfo buildEvent() {
        throw new UnsupportedOperationException("ChatState.buildEvent: not known");
    }

    /** The period the registry's update takes. GUESS: not shown. */
    public Object currentPeriod() {
        throw new UnsupportedOperationException("ChatState.currentPeriod: not known");
    }

    /** No search request could be built for the current text. GUESS: what is reset is not shown. */
    public void resetPending() {
        throw new UnsupportedOperationException("ChatState.resetPending: not known");
    }

    /** After a stop: GUESS: the sent translation is dropped. */
    public void reset() {
        this.result = null;
    }

    /** On release (the controller is already unset): GUESS: as reset. */
    public void destroy() {
        reset();
    }

    // Registered with the speech player by ChatSessionController.onSend. GUESS: what the state does
    // with playback events is not shown; nothing.

    @Override
    public void onPlaybackStarted(int clientId) {
    }

    @Override
    public void onClientStopped(int clientId) {
    }

    @Override
    public void onOfflinePackageEvent(int clientId, int eventType) {
    }
}
