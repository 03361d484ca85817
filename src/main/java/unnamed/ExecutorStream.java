package unnamed;

import java.security.SecureRandom;

/**
 * The WebSocket client's shared random source (TypeAdapterE.parseUrl reads it while building a
 * connection).
 */
public final class ExecutorStream {
    public static final SecureRandom random = new SecureRandom();

    private ExecutorStream() {
    }
}
