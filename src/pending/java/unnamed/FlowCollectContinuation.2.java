package unnamed;

public final class FlowCollectContinuation extends rv2 {
    public StateHolder2 flowState;
    public Object result;
    public int stateBits;
    public final Owner2 owner;

    public FlowCollectContinuation(Owner2 owner, pv2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= 0x80000000;
        this.owner.collect(null, this);
        return nz2.COROUTINE_SUSPENDED;
    }
}
