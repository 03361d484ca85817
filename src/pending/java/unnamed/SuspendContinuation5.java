/*
 * Continuation frame for SuspendHandler.resume: on resumption it stores the result, marks label,
 * and calls resume again with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendHandler handler;

    public SuspendContinuation5(SuspendHandler suspendHandler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = suspendHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit is the usual Kotlin marker that lets resume tell a re-entry from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.handler.resume(0L, this);
    }
}
