package unnamed;

/**
 * Continuation for the emit call; label and result hold the suspension point and resumed value.
 */
public final class EmitContinuation31 extends rv2 {
    public Object result;
    public int label;
    public ap6 pending;
    public final FlowOwner emitter;

    public EmitContinuation31(FlowOwner flowOwner, pv2 continuation) {
        super(continuation);
        this.emitter = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed for the callee.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this continuation so it resumes at the saved label.
        return emitter.emit(null, this);
    }
}
