package unnamed.changelist;

import unnamed.ValueSink;

/**
 * Named only by ClickAction, whose shared instance nothing reads: a change-list operation with its
 * three counts and the step it runs. (ChangeOperation means an enum in package unnamed.)
 */
public abstract class ChangeOperation {
    public final int first;
    public final int second;
    public final int third;

    public ChangeOperation(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract void execute(PrefetchRecord record, ValueSink sink, SlotEditor stateA, RememberTracker stateB, OperationContext stateC);
}
