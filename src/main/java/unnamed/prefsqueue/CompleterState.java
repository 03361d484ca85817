package unnamed.prefsqueue;

/**
 * The state TaggedRunnable reads under this name, in two uses with the same three fields. Tag 11:
 * a string queue kept in shared preferences (queue the ArrayDeque of entries, prefs the
 * SharedPreferences they are written to). Tag 17: a view's input method access (queue the lazy
 * InputMethodManager, prefs the View, keyboard its SoftwareKeyboardControllerCompat).
 */
public final class CompleterState {
    public final Object queue;
    public final Object prefs;
    public final Object keyboard;

    public CompleterState(Object queue, Object prefs, Object keyboard) {
        this.queue = queue;
        this.prefs = prefs;
        this.keyboard = keyboard;
    }
}
