/*
 * Resume state for a suspended emit on a FlowCollector. On resumption it keeps the result and sets
 * the top bit of labelBits, so label 1 becomes 0x80000001. It then calls emitter.emit again with a
 * null value and itself.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation12 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final FlowCollector emitter;

    public EmitContinuation12(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        FlowCollector emitterSink = emitter;
        return emitterSink.emit(null, this);
    }
}
