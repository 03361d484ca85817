/*
 * Suspension state for a call to owner's emit. invokeSuspend stores the resumed result, sets the
 * top bit of label, and re-enters owner.emit with a null value and this object.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationTwo extends ContinuationImpl {

    public int label;
    public final FlowCollector owner;
    public Object result;

    public EmitContinuationTwo(FlowCollector emitterSink, Continuation continuation) {
        super(continuation);
        owner = emitterSink;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
