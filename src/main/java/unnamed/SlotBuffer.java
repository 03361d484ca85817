/*
 * A mutable holder for a slot array, its used size and an owning SlotRecord.
 */
package unnamed;

public final class SlotBuffer {
    public int size;
    public SlotRecord owner;
    public Object[] slots;
}
