/*
 * Holds the suspension state of a coroutine collecting a CollectableFlow; on resume, invokeSuspend
 * stores the result, sets label's sign bit to mark a resumed call, and re-enters collect with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectableFlow flow;

    public CollectContinuation2(CollectableFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return flow.collect(null, this);
    }
}
