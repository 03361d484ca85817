package unnamed;

import java.util.List;

/**
 * The consumers that hear every response of a translator's online requests (for statistics).
 */
public final class ResponseObserver {
    public final List consumers;

    public ResponseObserver(List consumers) {
        this.consumers = consumers;
    }
}
