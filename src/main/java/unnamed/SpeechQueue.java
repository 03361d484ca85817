package unnamed;

import java.util.ArrayList;

/**
 * The input's text logger session: while the keyboard is up it records the input field's edits
 * (TranslationUiEffectsHandler binds them, once per session, into items), and the fragment releases
 * it when the input loses the keyboard, destroying the binding and reporting the session (its
 * duration, the keyboard, and the recorded events).
 */
public final class SpeechQueue extends unnamed.textlog.EventTracker {
    /** Whether the session records now (set when the keyboard shows, cleared on release). */
    public boolean started;
    /** What the binding calls back with each recorded edit. */
    public final Object callback;
    /** The recorded edits (the base's events: the name DispatchingFunction kind 28 reads them by). */
    public final ArrayList<Object> items;
    /** The binding that records the edits while the session is started (a Destroyable). */
    public Object binding;

    public SpeechQueue(Object editText, Object callback) {
        this(editText, callback, new ArrayList<>());
    }

    private SpeechQueue(Object editText, Object callback, ArrayList<Object> items) {
        super(editText, items);
        this.callback = callback;
        this.items = items;
    }

    /** R8 names the fragment reads and writes started (a) and binding (e) by. */
    public boolean getA() {
        return started;
    }

    public void setA(boolean started) {
        this.started = started;
    }

    public Object getE() {
        return binding;
    }

    public void setE(Object binding) {
        this.binding = binding;
    }
}
