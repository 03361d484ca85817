/*
 * Continuation frame for CollectorHost.collect. On resume it stores the result, sets the top bit
 * of label and calls collect again with itself, so collect can carry on from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import unnamed.handlercomplete.CompleterState;

public final class CollectContinuation4 extends ContinuationImpl {
    public final CollectorHost emitter;
    public CompleterState owner;
    public Object result;
    public int label;

    public CollectContinuation4(CollectorHost emitter2, ContinuationImpl continuation) {
        super(continuation);
        this.emitter = emitter2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit. The lower bits of label, which hold
        // the resume point, are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.collect(this);
    }
}
