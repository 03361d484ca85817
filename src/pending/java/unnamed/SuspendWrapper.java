package unnamed;

public final class SuspendWrapper extends ContinuationImpl2 {
    public final iy6 block;
    public final pv2 receiver;
    /**
     * 0 means not started, 1 means the block was invoked and is awaiting its result, and 2 means
     * completed.
     */
    public byte state;

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.state;
        // The first resume invokes block with receiver and this as continuation, then returns its
        // result directly.
        if (b == 0) {
            this.state = (byte) 1;
            m89.z(obj);
            iy6 function2 = this.block;
            BorderModifierFactory.ensureArity(2, function2);
            return function2.invoke(this.receiver, this);
        } else if (b == 1) {
            this.state = (byte) 2;
            m89.z(obj);
            return obj;
        } else {
            ErrorReporter.fail("This coroutine had already completed");
            return null;
        }
    }

    public SuspendWrapper(pv2 continuation, ScopedContext scopedContext, iy6 function2, pv2 continuation2) {
        super(continuation, scopedContext);
        this.block = function2;
        this.receiver = continuation2;
    }
}
