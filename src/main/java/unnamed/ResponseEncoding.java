package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The body of a tunneled call: the events of its stream, in the order they arrived. The stream's
 * listener adds them with send; the reader takes them one by one with next, which blocks until one
 * is there. Closing it closes the stream.
 */
public final class ResponseEncoding implements Closeable {
    public final LinkedBlockingQueue events = new LinkedBlockingQueue();
    public final Closeable source;

    public ResponseEncoding(Closeable source) {
        this.source = source;
    }

    public final void send(CallEvent event) {
        this.events.add(event);
    }

    /**
     * Waits for the next event. After the CallCompleted event nothing more arrives.
     */
    public final CallEvent next() throws InterruptedException {
        return (CallEvent) this.events.take();
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }
}
