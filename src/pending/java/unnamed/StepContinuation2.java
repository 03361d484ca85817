package unnamed;

/**
 * Carries run's state across suspension: result, label, owner2, state and progress.
 */
public final class StepContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final StepHandler owner;
    public Callback owner2;
    public Supplier2 state;
    public float progress;

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so run continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, null, this);
    }

    public StepContinuation2(StepHandler stepHandler, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = stepHandler;
    }
}
