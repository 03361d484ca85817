package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the Alice capability has reported readiness; AliceController.runIfReady refuses work
 * (FAILED_PRECONDITION "Alice is not ready yet") while ready is false.
 */
public final class ReadyState {
    public final AtomicBoolean ready = new AtomicBoolean(false);

    /** Set once the capability reports readiness (AliceController.notifyAliceReady). */
    public void markReady() {
        ready.set(true);
    }
}
