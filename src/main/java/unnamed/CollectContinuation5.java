/*
 * Continuation for resuming a suspended flow collection: on resumption it stores the result, marks
 * its label and calls collect on the held flow again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class CollectContinuation5 extends ContinuationImpl {
    public final Flow biding;
    public int label;
    public Object result;

    public CollectContinuation5(Flow flow, Continuation completion) {
        super(completion);
        this.biding = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, before collect is re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;

        return this.biding.collect(null, this);
    }
}
