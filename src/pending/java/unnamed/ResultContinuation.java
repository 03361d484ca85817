/*
 * Coroutine continuation that resumes a suspended ChainedRequest.execute call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public LocalRef savedRef;
    public final ChainedRequest owner;
    public Object result;
    public int label;

    public ResultContinuation(ChainedRequest chainedRequest, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chainedRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result it was resumed with and sets the top bit of label, keeping its lower
        // bits, then calls execute again with this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, false, this);
    }

}
