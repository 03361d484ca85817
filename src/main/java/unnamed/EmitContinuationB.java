/*
 * Resume state for a suspended emit on a DispatchCollector. On resumption it keeps the result and
 * sets the top bit of labelBits, so label 1 becomes 0x80000001. It then calls collector.emit again
 * with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationB extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final DispatchCollector collector;

    public EmitContinuationB(DispatchCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        DispatchCollector dispatchCollector = collector;
        return dispatchCollector.emit(null, this);
    }
}
