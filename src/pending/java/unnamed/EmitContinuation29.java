/*
 * Holds the suspended state of an emit call on a SuspendingEmitter. When resumed, invokeSuspend
 * stores the result, flags the label, and re-enters emit with itself as continuation so the call
 * carries on from stateLabel.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation29 extends ContinuationImpl {
    public Object result;
    public int stateLabel;
    public ValueEmitter upstreamFlow;

    public final SuspendingEmitter emitter;

    public EmitContinuation29(SuspendingEmitter suspendingEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = suspendingEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption
        this.stateLabel |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
