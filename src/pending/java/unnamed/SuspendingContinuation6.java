/*
 * Continuation state for the suspending MapController.process. On resume it stores the outcome,
 * sets the sign bit of state and calls process again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation6 extends ContinuationImpl {
    public MapController delegate;
    public Object result;
    public int state;
    public final MapController owner;

    public SuspendingContinuation6(MapController controller, ContinuationImpl completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks a resumed call, so process can tell it apart from a first call that
        // arrives with a fresh continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
