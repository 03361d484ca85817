/*
 * Continuation for SuspendProcessor.process. It keeps a SuspendState, the resumed value and a step
 * label, and when resumed it re-enters process with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public SuspendState state;
    public Object result;
    public int label;
    public final SuspendProcessor owner;

    public ContinuationWrapper(SuspendProcessor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the re-entry into process as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
