/*
 * Continuation for a suspended SuspendingStep.execute call: on resume it stores the result, sets
 * the label's sign bit and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingStep step;

    public StepContinuation(SuspendingStep step, ContinuationImpl continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.step.execute(null, null, this);
    }
}
