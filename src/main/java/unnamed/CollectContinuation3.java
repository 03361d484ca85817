/*
 * Continuation for a suspended Flow.collect call: invokeSuspend stores the resumed result, sets
 * the label's sign bit and calls collect again on the stored flow, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation3(Flow flow, SuspendContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells collect that it is being resumed with this continuation rather than
        // called for the first time.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
