/*
 * Continuation state for a suspend call in SessionCalls: invokeSuspend stores the resumed result,
 * sets the sign bit of labelState, and calls SessionCalls.execute again with this continuation.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {

    public Object suspendResult;

    public Ref session;

    public Request request;

    public int labelState;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.labelState |= Integer.MIN_VALUE;
        return SessionCalls.execute(null, this);
    }
}
