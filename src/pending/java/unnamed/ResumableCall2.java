/*
 * Continuation object for a suspending ServiceRegistry2.withMutex call. On resume it stores the
 * result, sets the sign bit of label and re-enters withMutex with itself, so the saved fields
 * carry the call's progress.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall2 extends ContinuationImpl {
    public ServiceRegistry2 savedRegistry;
    public ActionExecution execution;
    public Object result;
    public int label;
    public final ServiceRegistry2 registry;

    public ResumableCall2(ServiceRegistry2 registry, ContinuationImpl completion) {
        super(completion);
        this.registry = registry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.registry.withMutex(this);
    }
}
