package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Completes a worker's job when the work is stopped; reason is the stop reason code.
 */
public final class WorkStoppedException extends CancellationException {
    public final int reason;

    public WorkStoppedException(int reason) {
        this.reason = reason;
    }
}
