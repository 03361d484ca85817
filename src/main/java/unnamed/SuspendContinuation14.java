package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClipboardTextProvider owner;

    public SuspendContinuation14(ClipboardTextProvider owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Re-enters fetchClip with this continuation and the top bit of label set, marking a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchClip(this);
    }
}
