package unnamed.textlog;

import java.util.ArrayList;

/**
 * The input's text logger session as DispatchingFunction's kind 28 reads it while it fills the
 * session's report: the recorded edits and the input field they come from. SpeechQueue is that
 * session. The unnamed.EventTracker of the same name is the app's event tracker, another meaning.
 */
public abstract class EventTracker {
    /** The recorded edits. */
    public final ArrayList<Object> events;
    /** The input field whose edits are recorded. */
    public final Object editText;

    protected EventTracker(Object editText, ArrayList<Object> events) {
        this.editText = editText;
        this.events = events;
    }
}
