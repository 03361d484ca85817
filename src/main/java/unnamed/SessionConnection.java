package unnamed;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The translator session's connection: the stream of the request in flight (null when none) and the
 * transport that runs the requests. TranslatorViewModel closes both when it is cleared with the
 * session still active. GUESS: the transport is a single-thread executor.
 */
public final class SessionConnection {
    public Closeable stream;
    public final ExecutorService transport = Executors.newSingleThreadExecutor();
}
