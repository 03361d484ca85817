/*
 * Suspension frame for one emit call: resuming it records the result, sets label's sign bit to
 * mark a resumed call, and re-enters emit on the stored collector.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation30 extends ContinuationImpl {
    public Object result;
	public int label;
    public final FlowCollector collector;

    public EmitContinuation30(FlowCollector collector, ContinuationImpl continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
