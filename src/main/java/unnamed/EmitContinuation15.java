/*
 * Continuation for FlowCollector.emit. On each resumption it stores the resume value, sets the
 * sign bit of label and calls emit again with itself, so emit can continue from its label.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation15 extends ContinuationImpl {

    public final FlowCollector owner;

    public EmitContinuation15(FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
