package unnamed;

import java.io.Closeable;

import okhttp3.sse.EventSource;

/**
 * Holds the event source of a tunneled call once it is created, so that the call's listener and
 * its body (ResponseEncoding) can close it. Closing before the source is attached cancels the
 * source as soon as it arrives.
 */
public final class EventSourceHolder implements Closeable {
    private EventSource source;
    private boolean closed;

    public void attach(EventSource eventSource) {
        boolean cancel;
        synchronized (this) {
            source = eventSource;
            cancel = closed;
        }
        if (cancel) {
            eventSource.cancel();
        }
    }

    @Override
    public void close() {
        EventSource eventSource;
        synchronized (this) {
            closed = true;
            eventSource = source;
        }
        if (eventSource != null) {
            eventSource.cancel();
        }
    }
}
