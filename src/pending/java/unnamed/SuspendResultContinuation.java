package unnamed;

/**
 * Continuation for ChatOwner.execute. The sign bit on label marks a resumed call.
 */
public final class SuspendResultContinuation extends rv2 {
    public ChatOwner savedOwner;
    public Object result;
    public int label;
    public final ChatOwner owner;

    public SuspendResultContinuation(ChatOwner chatOwner, rv2 completion) {
        super(completion);
        this.owner = chatOwner;
    }

    @Override // unnamed.rv2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
