/*
 * Coroutine continuation for host.a: invokeSuspend stores the resumed value in result, sets the
 * sign bit of label, and calls host.a again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine4 extends ContinuationImpl {
    public Object savedState;
    public Object result;
    public final CollectorHost host;
    public int label;

    public SuspendStateMachine4(CollectorHost collectorHost, ContinuationImpl completion) {
        super(completion);
        this.host = collectorHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.host.a(null, this);
    }
}
