/*
 * Continuation for a suspending emit on SuspendingCollector. On resume it stores the result, sets
 * the top bit of label, and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation27 extends ContinuationImpl {
    public final SuspendingCollector emitter;
    public Object result;
    public int label;

    public EmitContinuation27(SuspendingCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return emitter.emit(null, this);
    }
}
