/*
 * Holds the resume state for ChatOwner.process: the last result, a label and a CallState. Each
 * resumption stores the result, sets the label's sign bit and calls process again with this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation15 extends ContinuationImpl {
    public Object result;

    public int label;

    public CallState state;

    public final ChatOwner owner;


    public SuspendContinuation15(ChatOwner owner, ContinuationImpl continuation) {
        super(continuation);

        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells process that this is a resumption and not a fresh call.
        label |= Integer.MIN_VALUE;

        return this.owner.process(this);
    }
}
