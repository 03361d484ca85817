package unnamed;

import kotlinx.coroutines.Job;

/**
 * The coroutine helper WebChatUrlObserver calls under its R8 name before it launches a new job:
 * the old job is cancelled, as its c() does.
 */
public final class o38 {
    private o38() {
    }

    /** Cancels the job (job.cancel()). */
    public static void z(Job job) {
        job.cancel(null);
    }
}
