/*
 * The continuation for RequestRunner2.sendRequest. On resume it stores the result, flags the label
 * and calls sendRequest again with itself. It returns the suspension marker if the call suspends
 * again, and otherwise the result wrapped in a ResultBox.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestRunner2 owner;

    public SuspendContinuation11(RequestRunner2 requestRunner2, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = requestRunner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so sendRequest continues from its saved label
        // instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.owner.sendRequest(null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (obj2 == coroutineSingletons) {
            return coroutineSingletons;
        }
        return new ResultBox(obj2);
    }
}
