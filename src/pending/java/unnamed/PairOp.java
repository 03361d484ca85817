/*
 * Change operation whose execute removes a range from the value sink, using the first two ints of
 * the record as the arguments. DEFAULT is the shared instance built with (2, 0, 2).
 */
package unnamed;

public final class PairOp extends ChangeOperation {
    public static final PairOp DEFAULT = new PairOp(2, 0, 2);

    @Override
    public final void execute(PrefetchRecord prefetchRecord,
        ValueSink collector,
        SlotEditor regionOfScope,
        RememberTracker regionValue,
        OperationContext irListener
       ) {
        // Int 0 and int 1 of the record are passed straight to removeRange; no other argument is
        // used.
        collector.removeRange(prefetchRecord.getInt(0), prefetchRecord.getInt(1));
    }

    public PairOp(int page, int dataAccessSize, int totalSizeChars) {
        super(page, dataAccessSize, totalSizeChars);
    }
}
