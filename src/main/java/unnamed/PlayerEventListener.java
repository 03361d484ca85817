package unnamed;

/**
 * The view of a translation session (camera realtime or text-to-speech playback): the presenter
 * hands it the title and subtitle texts, the state of its controls (looping, volume, speed,
 * repeat), the session and its results, and the session's pause, resume, end and error.
 */
public interface PlayerEventListener {
    void setFlags(boolean available, boolean selected);

    void showTitle(String text);

    void onReady();

    void setLooping(boolean looping);

    /**
     * The text just sent for translation (ChatSessionController passes the sent text). GUESS: the
     * translation dialog shows it as its source text, so by default it goes to showSourceText.
     */
    default void showSubtitle(String text) {
        showSourceText(text);
    }

    /**
     * Shows or hides the session's view. A view that only follows visibility changes answers it in
     * onVisibilityChanged (the translation dialog; GUESS: the same call under the dialog's name).
     */
    default void setVisible(boolean visible) {
        onVisibilityChanged(visible);
    }

    default void onVisibilityChanged(boolean visible) {
    }

    void setVolume(int volume, boolean enabled);

    void setSpeed(int speed, boolean enabled);

    void setRepeatMode(int messageRes);

    void onStateChanged(TranslationResultState state);

    void onSessionChanged(CollectionEntity session);

    void onMetadata(MetadataInfo info);

    void onAction(String text, ActionParams params);

    void showMessage(String message);

    void onPause();

    void onResume();

    void onStop2();

    void onEvent(EventInfo event);

    void onEnd();

    void onError();

    // The translation presenter's other calls on its view (the translation dialog shows them; other
    // views ignore them).

    /** The source text of the translation. */
    default void showSourceText(String text) {
    }

    /** Whether the speed control loops. */
    default void setSpeedLooping(boolean looping) {
    }

    /** Where the translated text comes from (a message or the source's details). */
    default void setObserver(SourceUpdate update) {
    }
}
