package unnamed;

/**
 * The owner recorded in a SlotBuffer.
 */
public interface SlotRecord {
}
