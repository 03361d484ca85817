/*
 * Suspension state for ServiceRegistry2.updateSuspending. It holds the resumed value, the state
 * label and a target registry slot, and on resumption it calls updateSuspending again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendDelegate extends ContinuationImpl {
    public Object result;
    public int label;

    public final ServiceRegistry2 source;
    public ServiceRegistry2 target;

    public SuspendDelegate(ServiceRegistry2 source,
                           ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return source.updateSuspending(this);
    }
}
