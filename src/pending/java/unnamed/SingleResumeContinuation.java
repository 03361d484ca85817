/*
 * Continuation that accepts at most one resume, coordinated through an int decision field updated
 * with Unsafe compare-and-swap. Resuming while undecided (0) just records 2 and returns. When the
 * field holds 1, the result is wrapped and handed on to the delegate; any other state reports
 * "Already resumed".
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SingleResumeContinuation extends AbstractContinuation {
    @Override
    public void resumeWith(Object result) {
        tryResume(result);
    }

    @Override
    public void tryResume(Object result) {
        while (true) {
            // A failed swap means another thread changed the field, so the loop reads it again.
            int value = UnsafeHolder.instance.getIntVolatile(this, decisionOffset);
            if (value == 0) {
                // Nothing decided yet: mark as resumed and let the caller continue
                if (UnsafeHolder.instance.compareAndSwapInt(this, decisionOffset, 0, 2)) {
                    return;
                }
            } else {

                if (value == 1) {

                    Object continuation = ClipUtils.extractResult(delegate);
                    Object state = ClipUtils.wrapResult(result);

                    Closer.resumeWithResult(continuation, state);
                    return;
                } else {
                    ErrorReporter.report("Already resumed");
                    return;
                }
            }
        }
    }

    public static final long decisionOffset;


    private volatile int _decision$volatile;

    public SingleResumeContinuation(pv continuation, CoroutineContext context) {
        super(continuation, context);
    }

    static {
        try {
            // The field name string must match the declared field exactly, or class initialization
            // fails.
            decisionOffset = UnsafeHolder.instance.objectFieldOffset(SingleResumeContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
