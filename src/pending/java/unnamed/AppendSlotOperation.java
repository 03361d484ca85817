/*
 * A slot-table operation that inserts one value as a new slot at a position found from an anchor.
 * It reads the anchor state and the value from objects 0 and 1 of the prefetch record. LayoutSlot
 * values are also added to the change context's table and results. The writer must not be in an
 * insert, and its slot cursor is restored afterwards.
 */
package unnamed;

public final class AppendSlotOperation extends SlotOperation {
    public static final AppendSlotOperation DEFAULT = new AppendSlotOperation(0, 2, 1);

    public AppendSlotOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.SlotOperation
    public final void execute(PrefetchRecord prefetchRecord, ValueSink valueSink, SlotEditor writer, ChangeContext context, OperationErrorContext errorContext) {
        SearchState searchState = (SearchState) prefetchRecord.getObject(0);
        Object value = prefetchRecord.getObject(1);
        if (value instanceof LayoutSlot) {
            LayoutSlot layoutSlot = (LayoutSlot) value;
            ((Table) context.table).add(layoutSlot);
            ((Result2) context.results).append(layoutSlot);
        }
        // Appending while an insert is open is rejected through RuntimeChecks.fail.
        if (writer.insertDepth != 0) {
            RuntimeChecks.fail("Can only append a slot if not current inserting");
        }
        int savedSlot = writer.currentSlot;
        int savedSlotEnd = writer.currentSlotEnd;
        int anchor = writer.anchorIndex(searchState);
        int[] groups = writer.groups;
        // The target index is the data index of the group address after the anchor. The cursor is
        // moved there before insertSlots so the new slot is opened at that point.
        int dataIndex = writer.dataIndex(writer.groupAddress(anchor + 1), groups);
        writer.currentSlot = dataIndex;
        writer.currentSlotEnd = dataIndex;
        writer.insertSlots(1, anchor);
        // A saved cursor at or after the insertion point moves up by one so it still refers to the
        // same slot. For example, a saved 5 with an insertion at 3 becomes 6.
        if (savedSlot >= dataIndex) {
            savedSlot++;
            savedSlotEnd++;
        }
        writer.slots[dataIndex] = value;
        writer.currentSlot = savedSlot;
        writer.currentSlotEnd = savedSlotEnd;
    }
}
