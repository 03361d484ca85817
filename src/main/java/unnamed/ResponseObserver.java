package unnamed;

import java.util.List;

/**
 * The consumers that see the HTTP call of each of a translator's online requests before it is sent
 * (ServiceProvider2 kind 1: the anti-robot header, or nothing).
 */
public final class ResponseObserver {
    public final List consumers;

    public ResponseObserver(List consumers) {
        this.consumers = consumers;
    }
}
