package unnamed;

/**
 * The input's text logger (ScreenComponent2.navigatorProvider): it makes the session the
 * translation fragment keeps for its view, over the input field and the callback the session's
 * binding calls after each recorded edit. GUESS: a new session for each view.
 */
public final class TextLoggerSessions {
    public final Object editText;
    public final Object callback;

    public TextLoggerSessions(Object editText, Object callback) {
        this.editText = editText;
        this.callback = callback;
    }

    public SpeechQueue newSession() {
        return new SpeechQueue(editText, callback);
    }

    /** The R8 name the fragment calls newSession() by. */
    public SpeechQueue l() {
        return newSession();
    }
}
