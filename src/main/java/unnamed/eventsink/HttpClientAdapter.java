package unnamed.eventsink;

import android.view.inputmethod.InputMethodManager;

/**
 * Named only by MultiEventSink kinds 1 and 5, which nothing builds: the input session whose
 * cursor anchor info kind 5 updates (its view is primary). The members they use, no body known.
 */
public abstract class HttpClientAdapter {
    public Object primary;

    public abstract InputMethodManager getInputMethodManager();

    public abstract void noOp();
}
