/*
 * Suspension state for StepHandler.run. The extra fields hold two functions and a progress value
 * kept across a suspension; on resume, label's sign bit is set and run is re-entered with null
 * arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class StepContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepHandler owner;
    public Function0 owner2;
    public Function0 state;
    public float progress;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, null, this);
    }

    public StepContinuation2(StepHandler stepHandler, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = stepHandler;
    }
}
