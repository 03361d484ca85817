/*
 * Runs a change operation that treats the record's first argument as a one-argument function and
 * calls it with the second argument, cast to Config2. DEFAULT is one shared instance whose three
 * numbers go to the superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import unnamed.changelist.ChangeOperation;
import unnamed.changelist.Config2;
import unnamed.changelist.OperationContext;
import unnamed.changelist.PrefetchRecord;
import unnamed.changelist.RememberTracker;
import unnamed.changelist.SlotEditor;

public final class ClickAction extends ChangeOperation {
    public static final ClickAction DEFAULT = new ClickAction(0, 2, 1);

    @Override
    public final void execute(PrefetchRecord record, ValueSink sink, SlotEditor stateA, RememberTracker stateB, OperationContext stateC) {
        ((Function1) record.arg(0)).invoke((Config2) record.arg(1));
    }

    public ClickAction(int first, int second, int third) {
        super(first, second, third);
    }
}
