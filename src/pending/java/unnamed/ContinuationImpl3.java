/*
 * Suspended state for Channel2.applyLease. The fields keep its locals and label across suspension,
 * and each resume re-enters applyLease with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationImpl3 extends ContinuationImpl {
    public CoroutineScopeHolder scopeHolder;
    public hw9 handler;
    public Lease lease;
    public int index;
    public Object result;
    public int label;
    public final Channel2 outer;

    public ContinuationImpl3(Channel2 outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label flags a resumed call, following the Kotlin coroutine state-machine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.outer.applyLease((Lease) null, this);
    }
}
