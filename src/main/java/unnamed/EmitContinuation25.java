/*
 * Continuation frame for a suspending emit call: each resume stores the result, sets the top bit
 * of label, and calls emit on the collector again with a null value, passing itself as the
 * continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation25
extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector sink;

    public EmitContinuation25(FlowCollector emitterSink, Continuation completion) {
        super(completion);
        this.sink = emitterSink;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
