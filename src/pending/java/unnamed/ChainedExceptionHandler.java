/*
 * Coroutine context element whose o method first reports an uncaught throwable with a
 * MultiActionLambda built from the stored scope and ManagedLifecycle. It then passes the throwable
 * to the handler stored under Typography.KEY in the lifecycle's context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

public final class ChainedExceptionHandler extends ContextElement2 implements hz2 {

    public final ManagedLifecycle handlers;

    public final CoroutineScope scope;

    public ChainedExceptionHandler(CoroutineScope scopeHandle, ManagedLifecycle managedLifecycle) {
        super(Typography.KEY);
        this.scope = scopeHandle;
        this.handlers = managedLifecycle;
    }

    @Override
    public final void o(CoroutineContext scopedContext, Throwable th) throws Throwable {
        ManagedLifecycle managedLifecycle = this.handlers;
        CoroutineScope scopeHandle = this.scope;
        // Reporting happens before delegation, so it runs whether or not another handler exists.
        ListEventFactory.report(th, new MultiActionLambda(scopeHandle, managedLifecycle, (byte) 23));
        Typography typography = Typography.KEY;
        hz2 handler = (hz2) managedLifecycle.context.get(typography);
        if (handler != null) {
            handler.o(scopedContext, th);
        } else {
            // With no handler under that key, the original throwable propagates out of o.
            throw th;
        }
    }
}
