package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Small helpers over coroutine jobs. */
public final class Jobs {
    private Jobs() {
    }

    /** Cancels the job; a null job (none was started) is left alone. */
    public static void cancel(Job job) {
        if (job != null) {
            job.cancel(null);
        }
    }

    /** Throws the cancellation if the context's job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
