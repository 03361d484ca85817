/*
 * Suspension state for owner's emit. invokeSuspend stores the resumed result, sets the top bit of
 * label, and re-enters owner.emit with a null value and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation13 extends ContinuationImpl {
    public final ConditionalFlowCollector owner;

    public EmitContinuation13(ConditionalFlowCollector conditionalFlowCollector, SuspendContinuation continuation) {
        super(continuation);
        owner = conditionalFlowCollector;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
