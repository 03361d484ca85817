/*
 * Resumption frame for SessionManager.refresh: when the awaited work completes, invokeSuspend
 * stores the result and calls refresh again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public SessionValue third;
    public Object result;
    public int label;
    public final SessionManager manager;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By the Kotlin coroutine convention, the sign bit in label marks this call as a
        // resumption of the frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.manager.refresh(this);
    }

    public RefreshContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = sessionManager;
    }
}
