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

    /**
     * Read only by ErrorStateViewController's action button, which reads the session's listeners
     * as entries; nothing in the tree builds that controller: declared only.
     */
    public Host host;

    public static final class Host {
        public Module module;
    }

    public static final class Module {
        public Tracker tracker;
    }

    public interface Tracker {
        void trackEvent(String id, String source, String text);
    }
}
