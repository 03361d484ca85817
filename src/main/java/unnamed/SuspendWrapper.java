/*
 * Continuation that runs a two-argument suspend block once with a stored receiver, using a state
 * byte to tell the first resume from the one that delivers the block's result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class SuspendWrapper extends ContinuationImpl {
    public final Function2 block;
    public final Continuation receiver;
    public byte state;

    @Override
    public final Object invokeSuspend(Object obj) {
        // State 0 starts the block with this as its continuation; if the block suspends, the next
        // resume arrives in state 1 and passes its result through. A failed result is rethrown by
        // throwOnFailure in either state, and any resume after that is reported as an error.
        byte b = this.state;
        if (b == 0) {
            this.state = (byte) 1;
            ResultKt.throwOnFailure(obj);
            Function2 function2 = this.block;
            kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2);
            return function2.invoke(this.receiver, this);
        } else if (b == 1) {
            this.state = (byte) 2;
            ResultKt.throwOnFailure(obj);
            return obj;
        } else {
            ErrorReporter.report("This coroutine had already completed");
            return null;
        }
    }

    public SuspendWrapper(Continuation continuation, CoroutineContext scopedContext, Function2 function2, Continuation continuation2) {
        super(continuation, scopedContext);
        this.block = function2;
        this.receiver = continuation2;
    }
}
