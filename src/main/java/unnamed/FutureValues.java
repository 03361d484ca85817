package unnamed;

import com.google.common.util.concurrent.Uninterruptibles;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Reads of completed futures.
 */
public final class FutureValues {
    private FutureValues() {
    }

    /** The future's value, waiting without giving up on interrupts; its failure is thrown wrapped. */
    public static Object getUninterruptibly(Future<?> future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }
}
