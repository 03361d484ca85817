package unnamed;

import android.os.Handler;

/**
 * A media event listener with the handler its events are posted on.
 */
public final class ListenerEntry {
    public final Handler handler;
    public final MediaEventListener listener;

    public ListenerEntry(Handler handler, MediaEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
