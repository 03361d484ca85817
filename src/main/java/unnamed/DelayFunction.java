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

    /**
     * Named only by ComposableSingletonContent kind 8, which DivViewUtils builds into DESCRIPTOR_TEXT_C, a
     * field nothing reads: a padded box; no body known.
     */
    public static void Box(androidx.compose.ui.Modifier modifier, int value, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ComposableSingletonContent kind 8: Box body not in the tree");
    }

    /** Named only by SwitchLambda kind 26, which nothing builds: the screen of a StateMachineModel; no body known. */
    public static void b(androidx.lifecycle.ViewModel model, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("DelayFunction.b (SwitchLambda kind 26): no body known");
    }

    /**
     * Runs the block with a time limit, answering null when it runs out (kotlinx withTimeoutOrNull; GUESS from
     * ResumeContinuation6, whose Ref field is the timeout coroutine's holder).
     */
    public static Object delay(long timeMillis, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
