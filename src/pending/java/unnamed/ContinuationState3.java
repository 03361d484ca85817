/*
 * Suspension state for TimerUtils.awaitElapsedTime. On resume it stores the result, sets the top
 * bit of label and calls that function again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
    public int label;
    public FloatValue collector;
    public AwaitScope scope;
    public Object result;

    public ContinuationState3(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TimerUtils.awaitElapsedTime(null, 0L, this);
    }
}
