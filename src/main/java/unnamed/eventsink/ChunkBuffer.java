package unnamed.eventsink;

import android.view.inputmethod.InputMethodManager;

/**
 * Named only by MultiEventSink kind 0, which nothing builds: the input session it starts stylus
 * handwriting on (its view is primary). The members it uses, no body known.
 */
public abstract class ChunkBuffer {
    public Object primary;

    public abstract InputMethodManager getInputMethodManager();
}
