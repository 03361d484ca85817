package unnamed;

/**
 * Top bit of state is set on every resume; the lower bits are left as they are.
 */
public final class ResumeContinuation extends rv2 {
    public int state;
    public final SuspendingTask this$0;

    public SourceHandle sourceFirst;

    public SourceHandle sourceSecond;

    public SelectionBound collector;

    public Object result;

    public ResumeContinuation(SuspendingTask continuation, rv2 infoProvider) {
        super(infoProvider);
        this.this$0 = continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.execute(null, false, this);
    }
}
