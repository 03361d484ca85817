/*
 * Continuation for a suspending ChatOwner.execute call: the fields keep that call's locals, and
 * label keeps its resume point. invokeSuspend stores the resumed result, sets label's sign bit and
 * calls execute again on the receiver with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import android.content.Context;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public ChatOwner owner;
    public Context context;
    public Function1 param1;
    public ChatRequest param2;
    public Object result;
    public int label;
    public final ChatOwner receiver;

    public SuspendStateMachine2(ChatOwner receiver, ContinuationImpl rv) {
        super(rv);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.execute(null, null, this);
    }
}
