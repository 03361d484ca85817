/*
 * Holds the suspended state of CollectibleFlow.collect between resumptions: L$0, L$1 and I$0 keep
 * values that must outlive a suspension, and label records where to resume. On resumption it
 * stores the incoming result, sets the sign bit of label, and calls collect again with a null
 * collector and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

public final class CollectContinuation17 extends ContinuationImpl {
    public CollectState L$0;

    public Serializable L$1;

    public int I$0;
    public int label;

    public Object result;
    public final CollectibleFlow $receiver;

    public CollectContinuation17(CollectibleFlow receiver, Continuation continuation) {
        super(continuation);
        this.$receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$receiver.collect(null, this);
    }
}
