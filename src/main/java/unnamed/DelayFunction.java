package unnamed;

/**
 * Message building for reports: a fixed text followed by the number it is about.
 */
public final class DelayFunction {
    private DelayFunction() {
    }

    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }

    /** Cancels the job with no cause. */
    public static void cancel(kotlinx.coroutines.Job job) {
        job.cancel((java.util.concurrent.CancellationException) null);
    }
}
